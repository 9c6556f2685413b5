/*
 * Builds a protogen body out of ModelRenderer parts and poses it each frame from the base
 * ModelBiped. The constructor creates a three-piece torso, two legs of four segments each, a
 * five-segment tail and two arms with wear layers, and hangs each part under its parent through
 * func_78792_a. setRotationAngles reads the base model's body, leg and arm values each frame, adds
 * fixed offsets and swing terms, then applies state-dependent changes in a fixed order, with the
 * tail wag last. The constructor must run first, because setRotationAngles writes to the parts it
 * stores.
 */
package noppes.mpm.client.model;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

import noppes.mpm.ModelData;
import noppes.mpm.constants.EnumAnimation;

/**
 * Only parts whose values change per frame are fields; detail parts such as PBodyD, LeftLegD,
 * ShapeW and TailDetail are constructor locals, reachable only through their parents.
 */
public class ModelProtogenCBody extends ModelProtogenPart {
  /** body **/
  private ModelRenderer PBodyA, PBodyB, PBodyC;
  /** Arms **/
  private ModelRenderer ProtoLeftArm, ProtoRightArm, ProtoLeftArmWear, ProtoRightArmWear;
  /** legs* */
  private ModelRenderer RightLeg, RightLegMid, RightFoot, RightPaw;
  private ModelRenderer LeftLeg, LeftLegMid, LeftFoot, LeftPaw;
  /** Tail **/
  private ModelRenderer Shape1, Shape2, Shape3, Shape4, Shape5;
  
  /**
   * Same biped that is passed to super; setRotationAngles reads its body, leg and arm parts every
   * frame.
   */
  private ModelBiped base;

  public ModelProtogenCBody(ModelBiped base) {
    super(base);
    this.base = base;
    // Modified Body
    PBodyA = new ModelRenderer(base, 0, 0);
    PBodyA.func_78790_a(-3.5F, 0, 0.2F, 7, 8, 4, 0.25F);
    // The arguments 0, 0.5, -1.5 and the x angle -0.0175 match the offsets setRotationAngles adds
    // to the base body each frame, so the pose before the first frame agrees with later frames.
    PBodyA.func_78793_a(0, 0.5F, -1.5F);
    setRotation(PBodyA, -0.0175f, 0, 0);
    func_78792_a(PBodyA);
    PBodyB = new ModelRenderer(base, 0, 12);
    PBodyB.func_78789_a(-3.5F, 0, 0, 7, 7, 4);
    PBodyB.func_78793_a(0, 4F, 0);
    setRotation(PBodyB, 0.105f, 0, 0);
    // PBodyB and PBodyC form a chain under PBodyA, so PBodyC's 0.7 x angle stacks on PBodyB's
    // 0.105 and on PBodyA's angle.
    PBodyA.func_78792_a(PBodyB);
    PBodyC = new ModelRenderer(base, 0, 23);
    PBodyC.func_78789_a(-3F, 0, 0, 6, 5, 6);
    PBodyC.func_78793_a(0, 7F, 0F);
    setRotation(PBodyC, 0.7f, 0, 0);
    PBodyB.func_78792_a(PBodyC);
    ModelRenderer PBodyD = new ModelRenderer(base, 0, 34);
    PBodyD.func_78789_a(-3F, -3F, -2, 6, 3, 2);
    PBodyD.func_78793_a(0, 0F, 6F);
    PBodyC.func_78792_a(PBodyD);
    // LegsLeft
    LeftLeg = new ModelRenderer(base, 24, 0);
    LeftLeg.func_78790_a(-1.5F, -2, -3, 4, 8, 6, 0.002F);
    LeftLeg.func_78793_a(2, 10, 2.7F);
    // These are the neutral offsets setRotationAngles adds to the base leg, so with base leg
    // angles of zero and no swing the per-frame values reduce to these.
    setRotation(LeftLeg, 0.2095f, -0.194f, -0.262f);
    func_78792_a(LeftLeg);
    ModelRenderer LeftLegD = new ModelRenderer(base, 24, 35);
    LeftLegD.func_78790_a(-2F, 0, -1, 4, 4, 1, 0.001F);
    LeftLegD.func_78793_a(0.5F, 3F, 3.0F);
    setRotation(LeftLegD, -0.72429f, 0, 0);
    LeftLeg.func_78792_a(LeftLegD);
    // The leg chain runs LeftLeg, LeftLegMid, LeftFoot, LeftPaw, each under the one before;
    // LeftLegD is a second child of LeftLeg.
    LeftLegMid = new ModelRenderer(base, 24, 14);
    LeftLegMid.func_78790_a(-1.5F, 0, 0, 3, 4, 3, 0F);
    LeftLegMid.func_78793_a(0.85F, 5.65F, -2.5F);
    setRotation(LeftLegMid, 0.21f, -0.175f, 0.105f);
    LeftLeg.func_78792_a(LeftLegMid);
    LeftFoot = new ModelRenderer(base, 24, 21);
    LeftFoot.func_78790_a(-1.5F, 0, -3, 3, 6, 3, 0.001F);
    LeftFoot.func_78793_a(0F, 4F, 3);
    setRotation(LeftFoot, -0.96f, 0, 0);
    LeftLegMid.func_78792_a(LeftFoot);
    LeftPaw = new ModelRenderer(base, 24, 30);
    LeftPaw.func_78790_a(-1.5F, 0, -2, 3, 3, 2, 0.002F);
    LeftPaw.func_78793_a(0F, 6F, 0);
    setRotation(LeftPaw, -1.047f, 0, 0);
    LeftFoot.func_78792_a(LeftPaw);
    // legRight
    RightLeg = new ModelRenderer(base, 24, 0);
    // The right leg repeats the left with x positions, y angles and z angles negated, and
    // field_78809_i set true on each of its parts.
    RightLeg.field_78809_i = true;
    RightLeg.func_78790_a(-2.5F, -2, -3, 4, 8, 6, 0.002F);
    RightLeg.func_78793_a(-2, 10, 2.7F);
    setRotation(RightLeg, 0.2095f, 0.194f, 0.262f);
    func_78792_a(RightLeg);
    ModelRenderer RightLegD = new ModelRenderer(base, 24, 35);
    RightLegD.field_78809_i = true;
    RightLegD.func_78790_a(-2F, 0, -1, 4, 4, 1, 0.001F);
    RightLegD.func_78793_a(-0.5F, 3F, 3.0F);
    setRotation(RightLegD, -0.72429f, 0, 0);
    RightLeg.func_78792_a(RightLegD);
    RightLegMid = new ModelRenderer(base, 24, 14);
    RightLegMid.field_78809_i = true;
    RightLegMid.func_78790_a(-1.5F, 0, 0, 3, 4, 3, 0F);
    RightLegMid.func_78793_a(-0.85F, 5.65F, -2.5F);
    setRotation(RightLegMid, 0.21f, 0.175f, -0.105f);
    RightLeg.func_78792_a(RightLegMid);
    RightFoot = new ModelRenderer(base, 24, 21);
    RightFoot.field_78809_i = true;
    RightFoot.func_78790_a(-1.5F, 0, -3, 3, 6, 3, 0.001F);
    RightFoot.func_78793_a(0F, 4F, 3);
    setRotation(RightFoot, -0.96f, 0, 0);
    RightLegMid.func_78792_a(RightFoot);
    RightPaw = new ModelRenderer(base, 24, 30);
    RightPaw.field_78809_i = true;
    RightPaw.func_78790_a(-1.5F, 0, -2, 3, 3, 2, 0.002F);
    RightPaw.func_78793_a(0F, 6F, 0);
    setRotation(RightPaw, -1.047f, 0, 0);
    RightFoot.func_78792_a(RightPaw);
    // the 5 tail part
    Shape1 = new ModelRenderer(base, 38, 14);
    Shape1.func_78790_a(-2.5F, -2.5F, -2F, 5, 5, 6, 0F);
    Shape1.func_78793_a(0, 10.5F, 5.25F);
    setRotation(Shape1, 0f, 0f, 0f);
    func_78792_a(Shape1);
    ModelRenderer ShapeW = new ModelRenderer(base, 38, 25);
    ShapeW.func_78790_a(-2.5F, -2.5F, -2.25F, 5, 5, 2, 0.55F);
    ShapeW.func_78793_a(0, 0F, 0);
    Shape1.func_78792_a(ShapeW);

    // Each later tail segment sits 6 units along its parent's z, one box length, so it starts
    // where the parent ends; Shape4 is placed at y -5 because its box starts at y 0 rather than
    // -5.
    Shape2 = new ModelRenderer(base, 38, 14);
    Shape2.func_78790_a(-2.5F, -5F, 0F, 5, 5, 6, 0.001F);
    Shape2.func_78793_a(0, 2.5F, 4F);
    setRotation(Shape2, 0.45f, 0f, 0f);
    Shape1.func_78792_a(Shape2);
    Shape3 = new ModelRenderer(base, 38, 14);
    Shape3.func_78790_a(-2.5F, -5F, 0F, 5, 5, 6, 0.002F);
    Shape3.func_78793_a(0, 0, 6F);
    setRotation(Shape3, 0.45f, 0f, 0f);
    Shape2.func_78792_a(Shape3);
    Shape4 = new ModelRenderer(base, 38, 14);
    Shape4.func_78790_a(-2.5F, 0F, 0F, 5, 5, 6, 0.003F);
    Shape4.func_78793_a(0, -5, 6F);
    setRotation(Shape4, -0.35f, 0f, 0f);
    Shape3.func_78792_a(Shape4);
    Shape5 = new ModelRenderer(base, 38, 34);
    Shape5.func_78790_a(-2.5F, 0F, 0F, 5, 5, 8, 0.004F);
    Shape5.func_78793_a(0, 0, 6F);
    setRotation(Shape5, -0.35f, 0f, 0f);
    Shape4.func_78792_a(Shape5);
    ModelRenderer TailDetail = new ModelRenderer(base, 26, 47);
    TailDetail.func_78789_a(-2.5F, 0F, 0F, 5, 0, 7);
    TailDetail.func_78793_a(0, 5, 2F);
    setRotation(TailDetail, 0.5465f, 0f, 0f);
    Shape5.func_78792_a(TailDetail);
    // ARMS
    ProtoLeftArm = new ModelRenderer(base, 0, 40);
    ProtoLeftArm.func_78790_a(-1F, -2, -2F, 3, 12, 4, 0.001F);
    ProtoLeftArm.func_78793_a(5, 2, 0.0F);
    // Both arms are fully overwritten every frame by copyModelAngles from the base arms, so these
    // values matter only before the first call.
    this.func_78792_a(ProtoLeftArm);
    ProtoRightArm = new ModelRenderer(base, 0, 40);
    ProtoRightArm.field_78809_i = true;
    ProtoRightArm.func_78790_a(-2F, -2, -2F, 3, 12, 4, 0.001F);
    ProtoRightArm.func_78793_a(-5, 2, 0.0F);
    this.func_78792_a(ProtoRightArm);
    // The wear layers sit at their arm's origin with a larger 0.25 last argument; only the arms
    // are updated per frame, and the wear parts follow as children.
    ProtoLeftArmWear = new ModelRenderer(base, 14, 40);
    ProtoLeftArmWear.func_78790_a(-1F, -2, -2F, 3, 12, 4, 0.25F);
    ProtoLeftArmWear.func_78793_a(0, 0, 0.0F);
    ProtoLeftArm.func_78792_a(ProtoLeftArmWear);
    ProtoRightArmWear = new ModelRenderer(base, 14, 40);
    ProtoRightArmWear.field_78809_i = true;
    ProtoRightArmWear.func_78790_a(-2F, -2, -2F, 3, 12, 4, 0.25F);
    ProtoRightArmWear.func_78793_a(0, 0, 0.0F);
    ProtoRightArm.func_78792_a(ProtoRightArmWear);

  }

  /**
   * The entity is cast to AbstractClientPlayer in several places, so any other entity type throws
   * ClassCastException. limbSwing and limbSwingAmount drive the leg and tail swing, and ageInTicks
   * drives the slow tail sway.
   */
  public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    // PBodyA copies the base body with the constructor's offsets, except that its y angle is
    // halved.
    PBodyA.field_78795_f = base.field_78115_e.field_78795_f - 0.0175f;
    PBodyA.field_78796_g = base.field_78115_e.field_78796_g * 0.5f;
    PBodyA.field_78808_h = base.field_78115_e.field_78808_h;
    PBodyA.field_78800_c = base.field_78115_e.field_78800_c;
    PBodyA.field_78797_d = base.field_78115_e.field_78797_d + 0.5f;
    PBodyA.field_78798_e = base.field_78115_e.field_78798_e - 1.5f;
    // PBodyC gets minus half the base y angle, turning the lower torso back against the twist
    // inherited from PBodyA.
    PBodyC.field_78796_g = base.field_78115_e.field_78796_g * -0.5f;
    LeftLeg.field_78797_d = base.field_178722_k.field_78797_d - 1.25f;
    LeftLeg.field_78798_e = base.field_178722_k.field_78798_e + 2.6f;
    RightLeg.field_78797_d = base.field_178721_j.field_78797_d - 1.25f;
    RightLeg.field_78798_e = base.field_178721_j.field_78798_e + 2.6f;

    // adjust is never negative and peaks at 0.2 * limbSwingAmount. For example, with
    // limbSwingAmount = 1 and cos = 1, adjust = 0.2, so LeftLeg yaw becomes base - 0.194 + 0.33.
    float adjust = Math.abs(MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.2F * limbSwingAmount);
    if(((AbstractClientPlayer)entity).func_184613_cA()){
    	adjust = 0.0f;
    }

    // Only 60% of the base leg's x angle is used, on top of the neutral 0.2095; with a base x of
    // 0.5, LeftLeg x becomes 0.5 × 0.6 + 0.2095 = 0.5095.
    LeftLeg.field_78795_f = base.field_178722_k.field_78795_f * 0.6f + 0.2095f;
    LeftLeg.field_78796_g = base.field_178722_k.field_78796_g - 0.194f + adjust * 1.65F;
    LeftLeg.field_78808_h = base.field_178722_k.field_78808_h - 0.262f + adjust * 1.25F;

    RightLeg.field_78795_f = base.field_178721_j.field_78795_f * 0.6f + 0.2095f;
    RightLeg.field_78796_g = base.field_178721_j.field_78796_g + 0.194f - adjust * 1.65F;
    RightLeg.field_78808_h = base.field_178721_j.field_78808_h + 0.262f - adjust * 1.25F;

    // The mid segments turn with the upper leg in y but against it in z: LeftLeg z gains adjust ×
    // 1.25 while LeftLegMid z loses the same amount.
    LeftLegMid.field_78796_g = -0.175f + adjust * 1.25F;
    RightLegMid.field_78796_g = 0.175f - adjust * 1.25F;
    LeftLegMid.field_78808_h = 0.105f - adjust * 1.25F;
    RightLegMid.field_78808_h = -0.105f + adjust * 1.25F;

    // The paws are set outright rather than offset; at adjust 0.2 the paw angle is -1.047 + 0.2 =
    // -0.847.
    LeftPaw.field_78795_f = -1.047f + adjust;
    RightPaw.field_78795_f = -1.047f + adjust;
    
    copyModelAngles(base.field_178724_i, ProtoLeftArm);
    copyModelAngles(base.field_178723_h, ProtoRightArm);

    // animX depends only on ageInTicks, so the tail sways even when standing still; animY is zero
    // whenever limbSwingAmount is zero.
    float animX = MathHelper.func_76134_b(ageInTicks * 0.067f);
    float animY = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.1F * limbSwingAmount;

    // Base Tail Rotation
    Shape1.field_78800_c = 0;
    // Shape1 is reset to its constructor position on every call, so the sneak, riding and flag
    // offsets below are applied once per frame instead of building up across frames.
    Shape1.field_78797_d = 10.5f;
    Shape1.field_78798_e = 5.25f;
    Shape1.field_78795_f = (animX * -0.1F);
    // Shape2 to Shape5 keep their constructor angles of 0.45 and -0.35 as rest values, with the
    // sway added on top.
    Shape2.field_78795_f = (animX * -0.1F) + 0.45f;
    // Shape3 and Shape5 use sin while the other segments use cos, so alternate segments sway a
    // quarter cycle apart. The period is 2π / 0.067 ≈ 94 units of ageInTicks.
    Shape3.field_78795_f = (MathHelper.func_76126_a(ageInTicks * 0.067f) * -0.12F) + 0.45f;
    Shape4.field_78795_f = (animX * -0.1F) - 0.35f;
    Shape5.field_78795_f = (MathHelper.func_76126_a(ageInTicks * 0.067f) * -0.12F) - 0.35f;

    // Side Tail Rotation
    Shape1.field_78796_g = animY * 0.6f;
    // Each segment adds animY relative to its parent, so the tip yaw builds up to about 4.6 ×
    // animY. With limbSwingAmount = 1 that is up to about 0.46 rad.
    Shape2.field_78796_g = animY;
    Shape3.field_78796_g = animY;
    Shape4.field_78796_g = animY;
    Shape5.field_78796_g = animY;

    // Adjust body when sneaking
    if (base.field_78117_n) {
      // These add to values written earlier in this call, so this block must follow the base pose.
      PBodyA.field_78797_d = PBodyA.field_78797_d + 1f;
      PBodyA.field_78798_e = PBodyA.field_78798_e - 0.5f;
      LeftLeg.field_78795_f = LeftLeg.field_78795_f - 0.25f;
      RightLeg.field_78795_f = RightLeg.field_78795_f - 0.25f;
      Shape1.field_78797_d = Shape1.field_78797_d - 2.5f;
      Shape1.field_78798_e = Shape1.field_78798_e + 3.5f;
    }

    // When base.field_78093_q is set, both legs tilt by -0.6 in x and spread apart in z, left +0.4
    // and right -0.4.
    if (base.field_78093_q) {
      RightLeg.field_78795_f = RightLeg.field_78795_f - 0.6f;
      LeftLeg.field_78795_f = LeftLeg.field_78795_f - 0.6f;
      RightLeg.field_78808_h = RightLeg.field_78808_h - 0.4f;
      LeftLeg.field_78808_h = LeftLeg.field_78808_h + 0.4f;
      // This is skipped when func_184187_bx() is null; otherwise the tail yaws by -0.85 and shifts
      // -2 only if func_70005_c_() contains "Boat".
      if(entity.func_184187_bx() != null && entity.func_184187_bx().func_70005_c_().contains("Boat")) {
    	  Shape1.field_78796_g = Shape1.field_78796_g - 0.85f;
    	  Shape1.field_78800_c = Shape1.field_78800_c - 2.0f;
      }
      // Scaling and then adding damps the sway around new rest angles; a Shape1 x of 0.1 becomes
      // 0.05 + 0.25 = 0.3, and Shape2's rest 0.45 becomes 0.45 × 0.4 + 0.75 = 0.93.
      Shape1.field_78795_f = Shape1.field_78795_f * 0.5F + 0.25F;
      Shape2.field_78795_f = Shape2.field_78795_f * 0.4F + 0.75F;
      Shape3.field_78795_f = Shape3.field_78795_f * 0.3F + 0.5F;
    }

    // The state blocks are independent ifs, so several can apply in one frame, each adding to what
    // the blocks above left.
    if (((AbstractClientPlayer) entity).func_70608_bn()) {
      // sleeping pose
      RightLeg.field_78795_f = RightLeg.field_78795_f - 0.25F;
      LeftLeg.field_78795_f = LeftLeg.field_78795_f - 0.25F;
      Shape1.field_78795_f = Shape1.field_78795_f + 0.75F;
    }
    
    // This is the same check that zeroed adjust; here it also tips Shape1 by -0.75 and turns the
    // legs' z angles toward each other by 0.25.
    if(((AbstractClientPlayer)entity).func_184613_cA()){
    	Shape1.field_78795_f = Shape1.field_78795_f - 0.75F;
    	Shape1.field_78797_d = Shape1.field_78797_d + 1f;
        LeftLeg.field_78808_h = LeftLeg.field_78808_h + 0.25F;
        RightLeg.field_78808_h = RightLeg.field_78808_h - 0.25F;
    }

    // The wag runs last, so it replaces the yaw of every tail segment set above, including the
    // boat offset and the animY swing. It uses entity.field_70173_aa rather than ageInTicks, at
    // 0.3 rad per unit, giving a period of about 21 units.
    if (ModelData.get((AbstractClientPlayer)entity).animation == EnumAnimation.WAG) {
      // tail wag
      Shape1.field_78795_f = Shape1.field_78795_f * 0.25F;
      Shape1.field_78796_g = (float) (Math.cos(entity.field_70173_aa * 0.3F) * 0.10F);
      Shape2.field_78796_g = (float) (Math.sin(entity.field_70173_aa * 0.3F) * 0.12F);
      Shape3.field_78796_g = (float) (Math.sin(entity.field_70173_aa * 0.3F) * 0.10F);
      Shape4.field_78796_g = (float) (Math.sin(entity.field_70173_aa * 0.3F) * 0.12F);
      Shape5.field_78796_g = (float) (Math.sin(entity.field_70173_aa * 0.3F) * 0.14F);
    }
   
  }

  /**
   * All six fields are overwritten, so dest takes source's full pose, not just its angles; dest's
   * children are not touched.
   */
  public static void copyModelAngles(ModelRenderer source, ModelRenderer dest) {
    dest.field_78795_f = source.field_78795_f;
    dest.field_78796_g = source.field_78796_g;
    dest.field_78808_h = source.field_78808_h;
    dest.field_78800_c = source.field_78800_c;
    dest.field_78797_d = source.field_78797_d;
    dest.field_78798_e = source.field_78798_e;
  }

  /**
   * Only the three angle fields are written, mapping x, y and z to field_78795_f, field_78796_g
   * and field_78808_h; everything else on the part is left as it was.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z) {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
}
