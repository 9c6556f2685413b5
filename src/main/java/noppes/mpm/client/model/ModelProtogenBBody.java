/*
 * Builds ModelRenderer trees on the given ModelBiped and poses them from that biped's parts on
 * every frame. The trees are a stacked body, two jointed legs, a chain of Shape segments with a
 * cover piece, and two arms with outer layers. The constructor sets a rest pose with setRotation
 * and links children with func_78792_a. setRotationAngles first gives absolute values, then adds
 * offsets for field_78117_n, field_78093_q, func_70608_bn and func_184613_cA, and finally applies
 * the WAG animation. It casts the entity to AbstractClientPlayer in several places.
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
 * Only PBodyA, the two legs, Shape1 and the two arms are attached to this part directly; every
 * other piece hangs below one of them, so posing a root carries its descendants along.
 */
public class ModelProtogenBBody extends ModelProtogenPart {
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
	private ModelRenderer Shape6;
	private ModelRenderer Shape7;
	
    /**
     * The biped whose parts are read on every frame in setRotationAngles; it is also the owner
     * passed to each new ModelRenderer.
     */
    private ModelBiped base;

	public ModelProtogenBBody(ModelBiped base){
		super(base);
		this.base = base;
		
		// PBodyA, PBodyB, PBodyC and PBodyD each sit on the previous one, so PBodyB's 0.105 tilt
		// adds to PBodyA's, and PBodyC's 0.7 adds again.
		PBodyA = new ModelRenderer(base, 0, 0);
		PBodyA.func_78790_a(-3.5F, 0F, 0.2F, 7, 8, 4, 0.25F);
		PBodyA.func_78793_a(0F, 0.5F, -1.5F);
		setRotation(PBodyA, -0.0175F, 0F, 0F);
		func_78792_a(PBodyA);
		PBodyB = new ModelRenderer(base, 0, 12);
		PBodyB.func_78789_a(-3.5F, 0F, 0F, 7, 7, 4);
		PBodyB.func_78793_a(0F, 4F, 0F);
		setRotation(PBodyB, 0.105F, 0F, 0F);
		PBodyA.func_78792_a(PBodyB);
		PBodyC = new ModelRenderer(base, 0, 23);
		PBodyC.func_78789_a(-3F, 0F, 0F, 6, 5, 6);
		PBodyC.func_78793_a(0F, 7F, 0F);
		setRotation(PBodyC, 0.7F, 0F, 0F);
		PBodyB.func_78792_a(PBodyC);
		// PBodyD is kept only as a child, not a field, so setRotationAngles never moves it on its
		// own.
		ModelRenderer PBodyD = new ModelRenderer(base, 0, 34);
		PBodyD.func_78789_a(-3F, -3F, -2F, 6, 3, 2);
		PBodyD.func_78793_a(0F, 0F, 6F);
		PBodyC.func_78792_a(PBodyD);
		
		// Each left leg piece chains below the previous one (LeftLeg, LeftLegMid, LeftFoot,
		// LeftPaw), and LeftLegD is a second child of LeftLeg.
		LeftLeg = new ModelRenderer(base, 24, 0);
		LeftLeg.func_78790_a(-1.5F, -2F, -3F, 4, 8, 6, 0.002F);
		LeftLeg.func_78793_a(2F, 10F, 2.7F);
		setRotation(LeftLeg, 0.2095F, -0.194F, -0.262F);
		func_78792_a(LeftLeg);
		
		ModelRenderer LeftLegD = new ModelRenderer(base, 24, 35);
		LeftLegD.func_78790_a(-2F, 0F, -1F, 4, 4, 1, 0.001F);
		LeftLegD.func_78793_a(0.5F, 3F, 3F);
		setRotation(LeftLegD, -0.72429F, 0F, 0F);
		LeftLeg.func_78792_a(LeftLegD);
		
		LeftLegMid = new ModelRenderer(base, 24, 14);
		LeftLegMid.func_78790_a(-1.5F, 0F, 0F, 3, 4, 3, 0F);
		LeftLegMid.func_78793_a(0.85F, 5.65F, -2.5F);
		setRotation(LeftLegMid, 0.21F, -0.175F, 0.105F);
		LeftLeg.func_78792_a(LeftLegMid);
		
		LeftFoot = new ModelRenderer(base, 24, 21);
		LeftFoot.func_78790_a(-1.5F, 0F, -3F, 3, 6, 3, 0.001F);
		LeftFoot.func_78793_a(0F, 4F, 3F);
		setRotation(LeftFoot, -0.96F, 0F, 0F);
		LeftLegMid.func_78792_a(LeftFoot);
		
		LeftPaw = new ModelRenderer(base, 24, 30);
		LeftPaw.func_78790_a(-1.5F, 0F, -2F, 3, 3, 2, 0F);
		LeftPaw.func_78793_a(0F, 6F, 0F);
		setRotation(LeftPaw, -1.047F, 0F, 0F);
		LeftFoot.func_78792_a(LeftPaw);
		
		// The right side mirrors the left: field_78809_i is set, the X position and the Y and Z
		// angles are negated, and the box X start moves so the 4-wide box spans -2.5 to 1.5
		// instead of -1.5 to 2.5.
		RightLeg = new ModelRenderer(base, 24, 0);
		RightLeg.field_78809_i = true;
		RightLeg.func_78790_a(-2.5F, -2F, -3F, 4, 8, 6, 0.002F);
		RightLeg.func_78793_a(-2F, 10F, 2.7F);
		setRotation(RightLeg, 0.2095F, 0.194F, 0.262F);
		func_78792_a(RightLeg);
		
		ModelRenderer RightLegD = new ModelRenderer(base, 24, 35);
		RightLegD.field_78809_i = true;
		RightLegD.func_78790_a(-2F, 0F, -1F, 4, 4, 1, 0.001F);
		RightLegD.func_78793_a(-0.5F, 3F, 3F);
		setRotation(RightLegD, -0.72429F, 0F, 0F);
		RightLeg.func_78792_a(RightLegD);
		
		RightLegMid = new ModelRenderer(base, 24, 14);
		RightLegMid.field_78809_i = true;
		RightLegMid.func_78790_a(-1.5F, 0F, 0F, 3, 4, 3, 0F);
		RightLegMid.func_78793_a(-0.85F, 5.65F, -2.5F);
		setRotation(RightLegMid, 0.21F, 0.175F, -0.105F);
		RightLeg.func_78792_a(RightLegMid);
		
		RightFoot = new ModelRenderer(base, 24, 21);
		RightFoot.field_78809_i = true;
		RightFoot.func_78790_a(-1.5F, 0F, -3F, 3, 6, 3, 0.001F);
		RightFoot.func_78793_a(0F, 4F, 3F);
		setRotation(RightFoot, -0.96F, 0F, 0F);
		RightLegMid.func_78792_a(RightFoot);
		
		RightPaw = new ModelRenderer(base, 24, 30);
		RightPaw.field_78809_i = true;
		RightPaw.func_78790_a(-1.5F, 0F, -2F, 3, 3, 2, 0F);
		RightPaw.func_78793_a(0F, 6F, 0F);
		setRotation(RightPaw, -1.047F, 0F, 0F);
		RightFoot.func_78792_a(RightPaw);
		
		// Shape1 through Shape7 form one chain, so the angles set on each frame add up down the
		// chain; Shape2 and Shape7 sit at z 4 on their parent and the others at z 5. ShapeW is a
		// second child of Shape1 with no field, so it only follows Shape1.
		Shape1 = new ModelRenderer(base, 38, 14);
		Shape1.func_78790_a(-2.0F, -1.5F, -2.0F, 4, 4, 6, 0.0F);
		Shape1.func_78793_a(0.0F, 10.0F, 5.25F);
		setRotation(Shape1, 0.0F, 0.0F, 0.0F);
		func_78792_a(Shape1);
		ModelRenderer ShapeW = new ModelRenderer(base, 38, 25);
		ShapeW.func_78790_a(-2.5F, -2.5F, -2.0F, 5, 5, 4, 0.15F);
		ShapeW.func_78793_a(0.0F, 0.5F, 0.0F);
		Shape1.func_78792_a(ShapeW);
		
		Shape2 = new ModelRenderer(base, 39, 15);
		// The last argument grows by 0.001 with each segment, from 0.001 on Shape2 up to 0.006 on
		// Shape7, so no two segments in the chain use the same value.
		Shape2.func_78790_a(-2.0F, -4.0F, 0.0F, 4, 4, 5, 0.001F);
		Shape2.func_78793_a(0.0F, 2.5F, 4.0F);
		setRotation(Shape2, 0.5250F, 0.0F, -0.0525F);
		Shape1.func_78792_a(Shape2);
		Shape3 = new ModelRenderer(base, 39, 15);
		Shape3.func_78790_a(-2.0F, -4.0F, 0.0F, 4, 4, 5, 0.002F);
		Shape3.func_78793_a(0.0F, 0.0F, 5.0F);
		setRotation(Shape3, 0.785F, 0.0F, -0.0875F);
		Shape2.func_78792_a(Shape3);
		Shape4 = new ModelRenderer(base, 39, 15);
		Shape4.func_78790_a(-2.0F, -4.0F, 0.0F, 4, 4, 5, 0.003F);
		Shape4.func_78793_a(0.0F, 0.0F, 5.0F);
		setRotation(Shape4, 0.875F, 0.0F, -0.14F);
		Shape3.func_78792_a(Shape4);
		Shape5 = new ModelRenderer(base, 39, 15);
		Shape5.func_78790_a(-2.0F, -4.0F, 0.0F, 4, 4, 5, 0.004F);
		Shape5.func_78793_a(0.0F, 0.0F, 5.0F);
		setRotation(Shape5, 0.875F, 0.0F, -0.14F);
		Shape4.func_78792_a(Shape5);
		Shape6 = new ModelRenderer(base, 40, 16);
		Shape6.func_78790_a(-2.0F, -4.0F, 0.0F, 4, 4, 4, 0.005F);
		Shape6.func_78793_a(0.0F, 0.0F, 5.0F);
		setRotation(Shape6, 0.875F, 0.0F, -0.14F);
		Shape5.func_78792_a(Shape6);
		Shape7 = new ModelRenderer(base, 38, 34);
		Shape7.func_78790_a(-2.0F, -4.0F, 0.0F, 4, 4, 6, 0.006F);
		Shape7.func_78793_a(0.0F, 0.0F, 4.0F);
		setRotation(Shape7, 0.785F, 0.0F, -0.14F);
		Shape6.func_78792_a(Shape7);
		
		// These positions are overwritten on every frame when copyModelAngles copies all six
		// values from the biped's arms.
		this.ProtoLeftArm = new ModelRenderer(base,0, 40);
		this.ProtoLeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 3, 12, 4, 0.001F);
		this.ProtoLeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
		func_78792_a(this.ProtoLeftArm);
		
		this.ProtoRightArm = new ModelRenderer(base,0, 40);
		this.ProtoRightArm.field_78809_i = true;
		this.ProtoRightArm.func_78790_a(-2.0F, -2.0F, -2.0F, 3, 12, 4, 0.001F);
		this.ProtoRightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		func_78792_a(this.ProtoRightArm);
		
		// Each wear piece sits at its arm's own point with a larger last argument (0.25 against
		// 0.001), so it encloses the arm and follows it with no per-frame code.
		this.ProtoLeftArmWear = new ModelRenderer(base,14, 40);
		this.ProtoLeftArmWear.func_78790_a(-1.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F);
		this.ProtoLeftArmWear.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ProtoLeftArm.func_78792_a(this.ProtoLeftArmWear);
		
		this.ProtoRightArmWear = new ModelRenderer(base,14, 40);
		this.ProtoRightArmWear.field_78809_i = true;
		this.ProtoRightArmWear.func_78790_a(-2.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F);
		this.ProtoRightArmWear.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ProtoRightArm.func_78792_a(this.ProtoRightArmWear);
		
	}
	

    /**
     * Every value that is later changed with += or -= first gets an absolute value here, so
     * adjustments never pile up from frame to frame; moving a conditional block above these
     * assignments would break that.
     */
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
    	
    	
        // Each offset equals PBodyA's constructor rest value (-0.0175, 0.5, -1.5), so the rest
        // pose is kept when the biped body sits at zero; only half of the body's Y turn is
        // applied.
        this.PBodyA.field_78795_f = this.base.field_78115_e.field_78795_f - 0.0175F;
        this.PBodyA.field_78796_g = this.base.field_78115_e.field_78796_g * 0.5F;
        this.PBodyA.field_78808_h = this.base.field_78115_e.field_78808_h;
        this.PBodyA.field_78800_c = this.base.field_78115_e.field_78800_c;
        this.PBodyA.field_78797_d = this.base.field_78115_e.field_78797_d + 0.5F;
        this.PBodyA.field_78798_e = this.base.field_78115_e.field_78798_e - 1.5F;
        
        // PBodyC is a descendant of PBodyA and gets the opposite half of the same Y turn.
        this.PBodyC.field_78796_g = this.base.field_78115_e.field_78796_g * -0.5F;
    	
    	this.LeftLeg.field_78797_d = this.base.field_178722_k.field_78797_d - 1.25F;
    	this.LeftLeg.field_78798_e = this.base.field_178722_k.field_78798_e + 2.6F;
    	this.RightLeg.field_78797_d = this.base.field_178721_j.field_78797_d - 1.25F;
    	this.RightLeg.field_78798_e = this.base.field_178721_j.field_78798_e + 2.6F;
    	
    	
        // Example: if func_76134_b returns 0.5 and limbSwingAmount is 1, adjust is 0.1. LeftLeg's
        // Y term then becomes -0.194 + 0.165 = -0.029, and each paw's X angle becomes -0.947.
        // Math.abs keeps adjust from going negative, and it is 0 when limbSwingAmount is 0.
        float adjust = Math.abs(MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.2F * limbSwingAmount);
        
        // The entity must be an AbstractClientPlayer, or this cast fails. While elytra flying the
        // legs keep their rest spread.
        if(((AbstractClientPlayer) entity).func_184613_cA()){
        	adjust = 0.0F;
        }

    	// The factor 0.6 scales the biped leg's swing; the constants are the constructor rest
    	// angles, with the signs flipped on the right side.
    	this.LeftLeg.field_78795_f = this.base.field_178722_k.field_78795_f * 0.6F + 0.2095F;
    	this.LeftLeg.field_78796_g = this.base.field_178722_k.field_78796_g - 0.194F + (adjust * 1.65F);
    	this.LeftLeg.field_78808_h = this.base.field_178722_k.field_78808_h - 0.262F + (adjust * 1.25F);
    	this.RightLeg.field_78795_f = this.base.field_178721_j.field_78795_f * 0.6F + 0.2095F;
    	this.RightLeg.field_78796_g = this.base.field_178721_j.field_78796_g + 0.194F - (adjust * 1.65F);
    	this.RightLeg.field_78808_h = this.base.field_178721_j.field_78808_h + 0.262F - (adjust * 1.25F);
    	
    	// The mid joints get absolute values rather than biped-relative ones, so only adjust moves
    	// them.
    	this.LeftLegMid.field_78796_g = -0.175F + (adjust * 1.25F);
    	this.RightLegMid.field_78796_g = 0.175F - (adjust * 1.25F);
    	this.LeftLegMid.field_78808_h = 0.105F - (adjust * 1.25F);
    	this.RightLegMid.field_78808_h = -0.105F + (adjust * 1.25F);
    	
    	this.LeftPaw.field_78795_f = -1.047F + adjust;
    	this.RightPaw.field_78795_f = -1.047F + adjust;
    	
        // This copies position as well as angles, replacing the constructor positions.
        ModelProtogenBBody.copyModelAngles(this.base.field_178724_i, this.ProtoLeftArm);
        ModelProtogenBBody.copyModelAngles(this.base.field_178723_h, this.ProtoRightArm);
        // animX and func_76126_a of the same argument drive alternating segments with slightly
        // different amplitudes; Shape6 gets no X term and keeps its constructor angle of 0.875.
        float animX = MathHelper.func_76134_b(ageInTicks * 0.067F);
        float movY = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.1F * limbSwingAmount;

        // Shape1 is reset on each frame because the sneak and func_184613_cA blocks shift it
        // relative to its current value.
        this.Shape1.field_78800_c = 0F;
        this.Shape1.field_78797_d = 10F;
        this.Shape1.field_78798_e = 5.25F;
        
        this.Shape1.field_78795_f = animX * -0.05F;
        this.Shape2.field_78795_f = (animX * -0.06F) + 0.525F;
        this.Shape3.field_78795_f = (MathHelper.func_76126_a(ageInTicks * 0.067F) * -0.07F) + 0.785F;
        this.Shape4.field_78795_f = (animX * -0.08F) + 0.875F;
        this.Shape5.field_78795_f = (MathHelper.func_76126_a(ageInTicks * 0.067F) * -0.1F) + 0.875F;
        this.Shape7.field_78795_f = (animX * 0.12F) + 0.785F;
        
        this.Shape1.field_78796_g = movY * 1.2F;
        this.Shape2.field_78796_g = movY;
        this.Shape3.field_78796_g = movY;
        this.Shape4.field_78796_g = movY * 1.1F;
        this.Shape5.field_78796_g = movY * 1.2F;
        this.Shape7.field_78796_g = movY * 1.3F;
        
        // The sneak shift moves Shape1 from Y 10 and Z 5.25 to Y 7.5 and Z 8.75, and it also
        // lowers PBodyA and tilts both legs.
        if (this.base.field_78117_n)
        {
        	this.PBodyA.field_78797_d += 1.0F;
        	this.PBodyA.field_78798_e -= 0.5F;
            this.LeftLeg.field_78795_f -= 0.25F;
            this.RightLeg.field_78795_f -= 0.25F;
        	this.Shape1.field_78797_d -= 2.5F;
        	this.Shape1.field_78798_e += 3.5F;
        }

        if (this.base.field_78093_q)
        {
        	this.RightLeg.field_78795_f -= 0.6F;
        	this.LeftLeg.field_78795_f -= 0.6F;
        	this.RightLeg.field_78808_h -= 0.4F;
        	this.LeftLeg.field_78808_h += 0.4F;
    		// The mount check is a name substring match on "Boat" and runs only when
    		// func_184187_bx is non-null; the -0.85 is overwritten later if the WAG branch runs.
    		if(entity.func_184187_bx() != null && entity.func_184187_bx().func_70005_c_().contains("Boat")){
        		this.Shape1.field_78796_g -= 0.85F;
        	}
            
        }
        
        // This branch and the next add on top of whatever the sneak and riding blocks already set,
        // so several offsets can stack in one frame.
        if (((AbstractClientPlayer) entity).func_70608_bn())
        {
            this.RightLeg.field_78795_f -= 0.25F;
            this.LeftLeg.field_78795_f -= 0.25F;
            this.Shape1.field_78795_f += 0.75F;
        }
        
        if (((AbstractClientPlayer) entity).func_184613_cA())
        {
            this.Shape1.field_78795_f -= 0.75F;
            this.Shape1.field_78797_d += 1.0F;
            this.LeftLeg.field_78808_h += 0.25F;
            this.RightLeg.field_78808_h -= 0.25F;
        }
        
        // This branch runs last, so it overrides what came before. Shape1's X angle, including any
        // 0.75 added or removed above, is scaled to a quarter, and each segment's Y angle is
        // replaced by a tick-based wave, dropping movY and the boat offset. Example: when
        // field_70173_aa is 0, Shape1's Y angle is cos 0 * 0.2 = 0.2 and the others are 0.
        if (ModelData.get((AbstractClientPlayer) entity).animation == EnumAnimation.WAG)
        {
        	this.Shape1.field_78795_f = this.Shape1.field_78795_f * 0.25F;
        	this.Shape1.field_78796_g = (float) (Math.cos(entity.field_70173_aa * 0.5F) * 0.2F);
        	this.Shape2.field_78796_g = (float) (Math.sin(entity.field_70173_aa * 0.5F) * 0.15F);
        	this.Shape3.field_78796_g = (float) (Math.sin(entity.field_70173_aa * 0.5F) * 0.1F);
        	this.Shape4.field_78796_g = (float) (Math.sin(entity.field_70173_aa * 0.5F) * 0.12F);
        	this.Shape5.field_78796_g = (float) (Math.sin(entity.field_70173_aa * 0.5F) * 0.14F);
        	this.Shape7.field_78796_g = (float) (Math.sin(entity.field_70173_aa * 0.5F) * 0.16F);
        }
    }
   
    /**
     * Despite its name it copies all six values, three angles and three positions, and leaves
     * source unchanged.
     */
    public static void copyModelAngles(ModelRenderer source, ModelRenderer dest)
    {
        dest.field_78795_f = source.field_78795_f;
        dest.field_78796_g = source.field_78796_g;
        dest.field_78808_h = source.field_78808_h;
        dest.field_78800_c = source.field_78800_c;
        dest.field_78797_d = source.field_78797_d;
        dest.field_78798_e = source.field_78798_e;
    }
	
	/**
	 * Sets only the three angles; positions stay as the caller set them.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
