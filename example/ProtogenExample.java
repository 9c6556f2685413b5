import java.lang.reflect.Field;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

import noppes.mpm.ModelData;
import noppes.mpm.client.model.ModelProtogen;
import noppes.mpm.constants.EnumAnimation;

/**
 * Does the game's part and no more: for Protogen A, B and C, a few frames of a stand-in player,
 * each posed and handed to the start's render call, with one line of the angles that came back.
 */
public class ProtogenExample {
	public static void main(String[] args) throws ReflectiveOperationException {
		for (char type : "ABC".toCharArray()) {
			ModelProtogen model = new ModelProtogen(type);
			AbstractClientPlayer player = new AbstractClientPlayer("Player");
			System.out.println("Protogen " + type);
			frame(model, player, "standing", 0, 0);
			frame(model, player, "walking", 1.5f, 0.8f);
			// Sneaking is a flag on the model, not the player, so it is cleared before the next
			// frame.
			model.field_78117_n = true;
			frame(model, player, "sneaking", 1.5f, 0.4f);
			model.field_78117_n = false;
			model.field_78093_q = true;
			player.ridingEntity = new Entity("Boat");
			frame(model, player, "boat", 0, 0);
			model.field_78093_q = false;
			player.ridingEntity = null;
			player.sleeping = true;
			frame(model, player, "asleep", 0, 0);
			player.sleeping = false;
			player.elytraFlying = true;
			frame(model, player, "elytra", 1.5f, 0.8f);
			player.elytraFlying = false;
			player.field_70737_aN = 10;
			frame(model, player, "hurt", 0, 0);
			player.field_70737_aN = 0;
			// Left on: each type gets a new player, whose ModelData starts at NONE.
			ModelData.get(player).animation = EnumAnimation.WAG;
			frame(model, player, "wagging", 1.5f, 0.8f);
		}
	}

	/** One tick: the biped posed from the player's look and walk, then the start's render call. */
	static void frame(ModelProtogen model, AbstractClientPlayer player, String what, float limbSwing,
			float limbSwingAmount) throws ReflectiveOperationException {
		// Ticks rise by one per frame and go in as ageInTicks, so the sway and wag move between
		// frames.
		player.field_70173_aa++;
		float netHeadYaw = 30, headPitch = 20;
		// The stub biped poses nothing, so the look is set here in radians: 30 degrees is about
		// 0.524.
		model.field_78116_c.field_78796_g = (float) Math.toRadians(netHeadYaw);
		model.field_78116_c.field_78795_f = (float) Math.toRadians(headPitch);
		model.field_78115_e.field_78795_f = model.field_78117_n ? 0.5f : 0;
		// The legs swing in opposite phase; walking gives cos(1.5 × 0.6662) × 0.8 ≈ 0.433.
		float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		float seated = model.field_78093_q ? -1.4f : 0;
		model.field_178722_k.field_78795_f = seated - swing;
		model.field_178721_j.field_78795_f = seated + swing;

		model.func_78088_a(player, limbSwing, limbSwingAmount, player.field_70173_aa, netHeadYaw, headPitch,
				0.0625f);

		System.out.printf("  %-8s head pitch %6.3f  left leg yaw %6.3f  tail root yaw %6.3f  visor %s%n", what,
				part(model.head, "Head").field_78795_f, part(model.body, "LeftLeg").field_78796_g,
				part(model.body, "Shape1").field_78796_g,
				part(model.head, "HMiddle").field_78807_k ? "damaged" : "intact");
	}

	/** A part of a Protogen head or body, read by its field name. */
	static ModelRenderer part(Object owner, String name) throws ReflectiveOperationException {
		// Finds only fields declared on the head or body class itself; a missing name throws
		// NoSuchFieldException.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(owner);
	}
}
