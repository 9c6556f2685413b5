package noppes.mpm.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A Protogen head or body built on the player's ModelBiped. ModelProtogen calls setRotationAngles
 * every frame, after the biped has been posed.
 */
public abstract class ModelProtogenPart extends ModelRenderer {
	public ModelProtogenPart(ModelBiped base) {
		super(base);
	}

	/**
	 * Runs every frame; it must set angles rather than add to them, so the same input gives the
	 * same pose.
	 */
	public abstract void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale, Entity entity);
}
