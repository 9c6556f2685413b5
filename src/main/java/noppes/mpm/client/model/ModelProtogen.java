package noppes.mpm.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

import noppes.mpm.client.model.part.head.ModelProtogenAHead;
import noppes.mpm.client.model.part.head.ModelProtogenBHead;
import noppes.mpm.client.model.part.head.ModelProtogenCHead;

/**
 * The player model that wears a Protogen head and body, A, B or C. The game's player renderer calls
 * its render each frame; the head and body are drawn in place of the biped's own parts.
 */
public class ModelProtogen extends ModelBiped {
	/**
	 * Fixed per model by the type given to the constructor.
	 */
	public final ModelProtogenPart head;
	public final ModelProtogenPart body;

	public ModelProtogen(char type) {
		// The parts' texture offsets reach row 56
		super(64, 64);
		switch (type) {
		case 'A':
			head = new ModelProtogenAHead(this);
			body = new ModelProtogenABody(this);
			break;
		case 'B':
			head = new ModelProtogenBHead(this);
			body = new ModelProtogenBBody(this);
			break;
		case 'C':
			head = new ModelProtogenCHead(this);
			body = new ModelProtogenCBody(this);
			break;
		// Only uppercase A, B or C; anything else throws.
		default:
			throw new IllegalArgumentException("No Protogen " + type);
		}
	}

	/**
	 * setRotationAngles: the game poses the biped first, then the head and body follow it.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity entity) {
		// The biped is posed first because the head and body read its angles; the other way round,
		// they would use last frame's.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		head.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		body.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * render: poses, then draws the head and body and none of the biped's own parts.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		// Posing is part of render, so callers need no separate setRotationAngles call; the
		// biped's own six parts are never drawn.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		head.func_78785_a(scale);
		body.func_78785_a(scale);
	}
}
