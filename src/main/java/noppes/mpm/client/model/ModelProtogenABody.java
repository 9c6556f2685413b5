/*
 * Builds a segmented body as a tree of ModelRenderer boxes and poses it each frame from the
 * wrapped ModelBiped. The constructor hangs torso pieces, two leg chains, two arms with an outer
 * layer and a five-link chain Shape1–Shape5 off this part or off each other, so children move with
 * their parent. setRotationAngles copies pose from base's renderers, adds fixed offsets, a
 * walk-driven leg spread and a time-driven sway of the Shape chain, then layers state-dependent
 * corrections. Every value later changed with +=, -= or *= is first reassigned in the same call,
 * so nothing builds up between frames.
 */
package noppes.mpm.client.model;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

import noppes.mpm.ModelData;
import noppes.mpm.constants.EnumAnimation;

public class ModelProtogenABody extends ModelProtogenPart {
	private ModelRenderer PBodyA;
	private ModelRenderer PBodyB;
	private ModelRenderer PBodyC;
	private ModelRenderer ProtoLeftArm;
	private ModelRenderer ProtoRightArm;
	private ModelRenderer ProtoLeftArmWear;
	private ModelRenderer ProtoRightArmWear;
	private ModelRenderer LeftLeg;
	private ModelRenderer LeftLegMid;
	private ModelRenderer LeftFoot;
	private ModelRenderer LeftPaw;
	private ModelRenderer RightLeg;
	private ModelRenderer RightLegMid;
	private ModelRenderer RightFoot;
	private ModelRenderer RightPaw;
	private ModelRenderer Shape1;
	private ModelRenderer Shape2;
	private ModelRenderer Shape3;
	private ModelRenderer Shape4;
	private ModelRenderer Shape5;

	/**
	 * Kept so setRotationAngles can read field_78115_e, field_178722_k, field_178721_j,
	 * field_178724_i and field_178723_h from it every frame.
	 */
	private ModelBiped base;

	public ModelProtogenABody(ModelBiped base) {
		super(base);

		this.base = base;

		// PBodyA roots the torso chain: PBodyB, PBodyC and PBodyD each hang from the previous one.
		// Its rest rotation -0.0175 and pivot (0, 0.5, -1.5) are the same constants
		// setRotationAngles adds to base's values.
		PBodyA = new ModelRenderer(base, 0, 0);
		PBodyA.func_78790_a(-3.5f, 0f, 0.2f, 7, 8, 4, 0.25f);
		PBodyA.func_78793_a(0f, 0.5f, -1.5f);
		this.setRotation(PBodyA, -0.0175f, 0.0f, 0.0f);
		this.func_78792_a(PBodyA);

		PBodyB = new ModelRenderer(base, 0, 12);
		PBodyB.func_78789_a(-3.5f, 0f, 0f, 7, 7, 4);
		PBodyB.func_78793_a(0f, 4.0f, 0f);
		this.setRotation(PBodyB, 0.105f, 0f, 0f);
		PBodyA.func_78792_a(PBodyB);

		PBodyC = new ModelRenderer(base, 0, 23);
		PBodyC.func_78789_a(-3f, 0f, 0f, 6, 5, 6);
		PBodyC.func_78793_a(0f, 7.0f, 0f);
		this.setRotation(PBodyC, 0.7f, 0f, 0f);
		PBodyB.func_78792_a(PBodyC);

		ModelRenderer PBodyD = new ModelRenderer(base, 0, 34);
		PBodyD.func_78789_a(-3f, -3f, -2f, 6, 3, 2);
		PBodyD.func_78793_a(0f, 0f, 6f);
		PBodyC.func_78792_a(PBodyD);

		// LeftLeg holds LeftLegD and LeftLegMid, LeftLegMid holds LeftFoot, LeftFoot holds
		// LeftPaw. The rest rotations match constants re-added per frame, e.g. 0.2095, -0.194 and
		// -0.262 on LeftLeg.
		LeftLeg = new ModelRenderer(base, 24, 0);
		LeftLeg.func_78790_a(-1.5f, -2f, -3f, 4, 8, 6, 0.002f);
		LeftLeg.func_78793_a(2f, 10f, 2.7f);
		this.setRotation(LeftLeg, 0.2095f, -0.194f, -0.262f);
		func_78792_a(LeftLeg);

		ModelRenderer LeftLegD = new ModelRenderer(base, 24, 35);
		LeftLegD.func_78790_a(-2f, 0f, -1f, 4, 4, 1, 0.001f);
		LeftLegD.func_78793_a(0.5f, 3f, 3f);
		this.setRotation(LeftLegD, -0.72429f, 0.0f, 0.0f);
		LeftLeg.func_78792_a(LeftLegD);

		LeftLegMid = new ModelRenderer(base, 24, 14);
		LeftLegMid.func_78790_a(-1.5f, 0f, 0f, 3, 4, 3, 0f);
		LeftLegMid.func_78793_a(0.85f, 5.65f, -2.5f);
		this.setRotation(LeftLegMid, 0.21f, -0.175f, 0.105f);
		LeftLeg.func_78792_a(LeftLegMid);

		LeftFoot = new ModelRenderer(base, 24, 21);
		LeftFoot.func_78790_a(-1.5f, 0f, -3f, 3, 6, 3, 0.001f);
		LeftFoot.func_78793_a(0f, 4f, 3f);
		this.setRotation(LeftFoot, -0.96f, 0f, 0f);
		LeftLegMid.func_78792_a(LeftFoot);

		LeftPaw = new ModelRenderer(base, 24, 30);
		LeftPaw.func_78790_a(-1.5f, 0f, -2f, 3, 3, 2, 0.002f);
		LeftPaw.func_78793_a(0f, 6f, 0f);
		this.setRotation(LeftPaw, -1.047f, 0f, 0f);
		LeftFoot.func_78792_a(LeftPaw);

		// Each right piece sets field_78809_i and flips the sign of its pivot x and of its y and z
		// rest rotations relative to the left; x rotations stay equal.
		RightLeg = new ModelRenderer(base, 24, 0);
		RightLeg.field_78809_i = true;
		RightLeg.func_78790_a(-2.5f, -2f, -3f, 4, 8, 6, 0.002f);
		RightLeg.func_78793_a(-2f, 10f, 2.7f);
		this.setRotation(RightLeg, 0.2095f, 0.194f, 0.262f);
		func_78792_a(RightLeg);

		ModelRenderer RightLegD = new ModelRenderer(base, 24, 35);
		RightLegD.field_78809_i = true;
		RightLegD.func_78790_a(-2f, 0f, -1f, 4, 4, 1, 0.001f);
		RightLegD.func_78793_a(-0.5f, 3f, 3f);
		this.setRotation(RightLegD, -0.72429f, 0.0f, 0.0f);
		RightLeg.func_78792_a(RightLegD);

		RightLegMid = new ModelRenderer(base, 24, 14);
		RightLegMid.field_78809_i = true;
		RightLegMid.func_78790_a(-1.5f, 0f, 0f, 3, 4, 3, 0f);
		RightLegMid.func_78793_a(-0.85f, 5.65f, -2.5f);
		this.setRotation(RightLegMid, 0.21f, 0.175f, -0.105f);
		RightLeg.func_78792_a(RightLegMid);

		RightFoot = new ModelRenderer(base, 24, 21);
		RightFoot.field_78809_i = true;
		RightFoot.func_78790_a(-1.5f, 0f, -3f, 3, 6, 3, 0.001f);
		RightFoot.func_78793_a(0f, 4f, 3f);
		this.setRotation(RightFoot, -0.96f, 0f, 0f);
		RightLegMid.func_78792_a(RightFoot);

		RightPaw = new ModelRenderer(base, 24, 30);
		RightPaw.field_78809_i = true;
		RightPaw.func_78790_a(-1.5f, 0f, -2f, 3, 3, 2, 0.002f);
		RightPaw.func_78793_a(0f, 6f, 0f);
		this.setRotation(RightPaw, -1.047f, 0f, 0f);
		RightFoot.func_78792_a(RightPaw);

		// Shape2 sits at (0, 2.5, 4) from Shape1, then Shape3, Shape4 and Shape5 each 6 along z
		// from their parent (Shape4 also -5 in y), so each link's bend compounds down the chain.
		Shape1 = new ModelRenderer(base, 38, 14);
		Shape1.func_78790_a(-2.5f, -2.5f, -2.0f, 5, 5, 6, 0f);
		Shape1.func_78793_a(0.0f, 10.5f, 5.25f);
		this.setRotation(Shape1, -0.175f, 0f, 0f);
		this.func_78792_a(Shape1);

		ModelRenderer ShapeW = new ModelRenderer(base, 38, 25);
		ShapeW.func_78790_a(-2.5f, -2.5f, -2.25f, 5, 5, 4, 0.55f);
		ShapeW.func_78793_a(0.0f, 0f, 0f);
		Shape1.func_78792_a(ShapeW);

		Shape2 = new ModelRenderer(base, 38, 14);
		Shape2.func_78790_a(-2.5f, -5.0f, 0.0f, 5, 5, 6, 0.001f);
		Shape2.func_78793_a(0.0f, 2.5f, 4f);
		this.setRotation(Shape2, 0.35f, 0f, 0f);
		Shape1.func_78792_a(Shape2);

		Shape3 = new ModelRenderer(base, 38, 14);
		Shape3.func_78790_a(-2.5f, -5.0f, 0.0f, 5, 5, 6, 0.002f);
		Shape3.func_78793_a(0.0f, 0f, 6f);
		this.setRotation(Shape3, 0.35f, 0f, 0f);
		Shape2.func_78792_a(Shape3);

		Shape4 = new ModelRenderer(base, 38, 14);
		Shape4.func_78790_a(-2.5f, 0f, 0f, 5, 5, 6, 0.003f);
		Shape4.func_78793_a(0.0f, -5f, 6f);
		this.setRotation(Shape4, -0.175f, 0f, 0f);
		Shape3.func_78792_a(Shape4);

		Shape5 = new ModelRenderer(base, 38, 34);
		Shape5.func_78790_a(-2.5f, 0f, 0f, 5, 5, 7, 0.004f);
		Shape5.func_78793_a(0.0f, 0f, 6f);
		this.setRotation(Shape5, -0.35f, 0f, 0f);
		Shape4.func_78792_a(Shape5);

		// These pivots at x = 5 and -5 only last until the first setRotationAngles call, since
		// copyModelAngles overwrites position as well as rotation.
		ProtoLeftArm = new ModelRenderer(base, 0, 40);
		ProtoLeftArm.func_78790_a(-1.0f, -2.0f, -2.0f, 3, 12, 4, 0.001f);
		ProtoLeftArm.func_78793_a(5f, 2f, 0f);
		func_78792_a(ProtoLeftArm);

		ProtoRightArm = new ModelRenderer(base, 0, 40);
		ProtoRightArm.field_78809_i = true;
		ProtoRightArm.func_78790_a(-2.0f, -2.0f, -2.0f, 3, 12, 4, 0.001f);
		ProtoRightArm.func_78793_a(-5f, 2f, 0f);
		func_78792_a(ProtoRightArm);

		// The wear boxes sit at their arm's origin and are never posed themselves, so they follow
		// the arm exactly.
		ProtoLeftArmWear = new ModelRenderer(base, 14, 40);
		ProtoLeftArmWear.func_78790_a(-1.0f, -2.0f, -2.0f, 3, 12, 4, 0.25f);
		ProtoLeftArmWear.func_78793_a(0f, 0f, 0f);
		ProtoLeftArm.func_78792_a(ProtoLeftArmWear);

		ProtoRightArmWear = new ModelRenderer(base, 14, 40);
		ProtoRightArmWear.field_78809_i = true;
		ProtoRightArmWear.func_78790_a(-2.0f, -2.0f, -2.0f, 3, 12, 4, 0.25f);
		ProtoRightArmWear.func_78793_a(0f, 0f, 0f);
		ProtoRightArm.func_78792_a(ProtoRightArmWear);
	}

	/**
	 * The entity is cast to AbstractClientPlayer without a check, so any other entity throws
	 * ClassCastException.
	 */
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale, Entity entity) {
		// PBodyA takes half of base's y rotation and PBodyC gets -0.5 of it, turning the lower
		// section back against the twist its parents carry.
		PBodyA.field_78795_f = base.field_78115_e.field_78795_f - 0.0175f;
		PBodyA.field_78796_g = base.field_78115_e.field_78796_g * 0.5f;
		PBodyA.field_78808_h = base.field_78115_e.field_78808_h;
		PBodyA.field_78800_c = base.field_78115_e.field_78800_c;
		PBodyA.field_78797_d = base.field_78115_e.field_78797_d + 0.5f;
		PBodyA.field_78798_e = base.field_78115_e.field_78798_e - 1.5f;

		PBodyC.field_78796_g = base.field_78115_e.field_78796_g * -0.5f;

		// Only y and z of the leg pivots track base; x keeps the constructor's 2 and -2.
		LeftLeg.field_78797_d = base.field_178722_k.field_78797_d - 1.25f;
		LeftLeg.field_78798_e = base.field_178722_k.field_78798_e + 2.6f;

		RightLeg.field_78797_d = base.field_178721_j.field_78797_d - 1.25f;
		RightLeg.field_78798_e = base.field_178721_j.field_78798_e + 2.6f;

		// Leg spread follows the walk cycle, but not while gliding
		float adjust = Math.abs((MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.2f)
				* limbSwingAmount);
		if (((AbstractClientPlayer) entity).func_184613_cA())
			adjust = 0;

		// Example: if the func_76134_b term is 1 and limbSwingAmount is 1, adjust is 0.2, so
		// LeftLeg's y rotation becomes base - 0.194 + 0.33 and its z base - 0.262 + 0.25, with
		// RightLeg taking the negated amounts. The x rotation keeps only 0.6 of base's swing.
		LeftLeg.field_78795_f = (base.field_178722_k.field_78795_f * 0.6f) + 0.2095f;
		LeftLeg.field_78796_g = base.field_178722_k.field_78796_g - 0.194f + adjust
				* 1.65f;
		LeftLeg.field_78808_h = base.field_178722_k.field_78808_h - 0.262f + adjust
				* 1.25f;

		RightLeg.field_78795_f = (base.field_178721_j.field_78795_f * 0.6f) + 0.2095f;
		RightLeg.field_78796_g = base.field_178721_j.field_78796_g + 0.194f - adjust
				* 1.65f;
		RightLeg.field_78808_h = base.field_178721_j.field_78808_h + 0.262f - adjust
				* 1.25f;

		// At adjust 0.2, LeftLegMid's y goes from -0.175 to 0.075 and its z from 0.105 to -0.145,
		// bending back against the thigh spread.
		LeftLegMid.field_78796_g = -0.175f + adjust * 1.25f;
		RightLegMid.field_78796_g = 0.175f - adjust * 1.25f;

		LeftLegMid.field_78808_h = 0.105f - adjust * 1.25f;
		RightLegMid.field_78808_h = -0.105f + adjust * 1.25f;

		// Paws lift by adjust itself, e.g. from -1.047 to -0.847 at 0.2.
		LeftPaw.field_78795_f = -1.047f + adjust;
		RightPaw.field_78795_f = -1.047f + adjust;

		copyModelAngles(base.field_178724_i, ProtoLeftArm);
		copyModelAngles(base.field_178723_h, ProtoRightArm);

		// wave1 depends only on ageInTicks, so the chain sways even at rest; wave2 is zero
		// whenever limbSwingAmount is zero.
		float wave1 = MathHelper.func_76134_b(ageInTicks * 0.067F);
		float wave2 = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.1F * limbSwingAmount;
		// Reset every call because the branches below shift Shape1's pivot relative to these
		// values; without it the shifts would add up frame after frame.
		Shape1.field_78800_c = 0;
		Shape1.field_78797_d = 10.5f;
		Shape1.field_78798_e = 5.25f;
		Shape1.field_78795_f = -0.1f * wave1 - 0.05f;
		Shape2.field_78795_f = -0.1f * wave1 + 0.35f;
		Shape3.field_78795_f = -0.12f
				* MathHelper.func_76126_a(ageInTicks * 0.067F) + 0.15f;
		Shape4.field_78795_f = -0.1f * wave1 - 0.175f;
		Shape5.field_78795_f = -0.12f
				* MathHelper.func_76126_a(ageInTicks * 0.067F) - 0.35f;

		// Shape1 takes only 0.4 of wave2 while the later links take all of it.
		Shape1.field_78796_g = wave2 * 0.4f;
		Shape2.field_78796_g = wave2;
		Shape3.field_78796_g = wave2;
		Shape4.field_78796_g = wave2;
		Shape5.field_78796_g = wave2;

		// These shifts add to values already rewritten above: torso pivot by (0, +1, -0.5), leg x
		// rotation by -0.25, Shape1 pivot by (0, -2.5, +3.5).
		if (base.field_78117_n) {
			PBodyA.field_78797_d += 1;
			PBodyA.field_78798_e -= 0.5;

			LeftLeg.field_78795_f -= 0.25f;
			RightLeg.field_78795_f -= 0.25f;
			Shape1.field_78797_d -= 2.5f;
			Shape1.field_78798_e += 3.5f;
		}

		if (base.field_78093_q) {
			RightLeg.field_78795_f -= 0.6f;
			LeftLeg.field_78795_f -= 0.6f;
			RightLeg.field_78808_h += -0.4f;
			LeftLeg.field_78808_h += 0.4f;

			// The non-null check must come first because func_70005_c_ is read from that same
			// object; only a string containing "Boat" triggers the turn and shift.
			if (entity.func_184187_bx() != null
					&& entity.func_184187_bx().func_70005_c_().contains("Boat")) {
				Shape1.field_78796_g -= 0.85f;
				Shape1.field_78800_c -= 2;
			}

			// Example: a Shape1 x rotation of -0.15 becomes -0.15 * 0.5 + 0.25 = 0.175. Shape1
			// uses its value after any field_78117_n change but before the branches below.
			Shape1.field_78795_f = Shape1.field_78795_f * 0.5f + 0.25f;
			Shape2.field_78795_f = Shape2.field_78795_f * 0.4f + 0.75f;
			Shape3.field_78795_f = Shape3.field_78795_f * 0.3f + 0.5f;
		}

		// func_70608_bn and func_184613_cA use the same unchecked cast, and their changes stack
		// when several branches apply.
		if (((AbstractClientPlayer) entity).func_70608_bn()) {
			RightLeg.field_78795_f -= 0.25f;
			LeftLeg.field_78795_f -= 0.25f;
			Shape1.field_78795_f += 0.75f;
		}

		if (((AbstractClientPlayer) entity).func_184613_cA()) {
			Shape1.field_78795_f -= 0.75f;
			Shape1.field_78797_d += 1f;

			LeftLeg.field_78808_h += 0.25f;
			RightLeg.field_78808_h -= 0.25f;
		}

		// Runs last, so the 0.25 scale applies after every earlier branch, and its y rotations
		// replace the wave2 and Boat values; the Boat x shift still stands. The sway is driven by
		// entity.field_70173_aa, not the ageInTicks parameter.
		if (ModelData.get((AbstractClientPlayer) entity).animation == EnumAnimation.WAG) {
			Shape1.field_78795_f *= 0.25f;
			Shape1.field_78796_g = (float) (Math.cos(entity.field_70173_aa*0.3f) * 0.06f);
			Shape2.field_78796_g = (float) (Math.sin(entity.field_70173_aa*0.3f) * 0.12f);
			Shape3.field_78796_g = (float) (Math.sin(entity.field_70173_aa*0.3f) * 0.10f);
			Shape4.field_78796_g = (float) (Math.sin(entity.field_70173_aa*0.3f) * 0.12f);
			Shape5.field_78796_g = (float) (Math.sin(entity.field_70173_aa*0.3f) * 0.14f);
		}

	}

	/**
	 * Copies the three rotation fields and the three pivot fields, so dest ends up at source's
	 * position as well as its angle.
	 */
	public static void copyModelAngles(ModelRenderer source,
			ModelRenderer dest) {
		dest.field_78795_f = source.field_78795_f;
		dest.field_78796_g = source.field_78796_g;
		dest.field_78808_h = source.field_78808_h;
		dest.field_78800_c = source.field_78800_c;
		dest.field_78797_d = source.field_78797_d;
		dest.field_78798_e = source.field_78798_e;
	}

	/**
	 * Writes only rotation, so the pivot set earlier in the constructor is left as it was.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
