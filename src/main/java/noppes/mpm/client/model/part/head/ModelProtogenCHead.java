/*
 * Builds a head model from ModelRenderer parts in the constructor, then sets their angles and
 * positions in setRotationAngles from the base model's field_78116_c, the entity and the animation
 * inputs. The constructor calls func_78792_a on this for Head and HeadFur, on Head for Hair and
 * HCenter, on HCenter for the middle pieces, side pieces and ears, and on HMiddle or HMiddleDMG
 * for their left and right pieces. setRotationAngles overwrites the angles of Head and the four
 * ears each call, so constructor values for those act as the starting pose. Exactly one of HMiddle
 * and HMiddleDMG ends each call with field_78807_k false, chosen from the entity's state.
 */
package noppes.mpm.client.model.part.head;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

import noppes.mpm.client.model.ModelProtogenPart;

public class ModelProtogenCHead extends ModelProtogenPart
{
	/**
	 * Of these fields, setRotationAngles reads or writes only Head, HeadFur, the four ear fields,
	 * HMiddle and HMiddleDMG; the rest keep their constructor setup.
	 */
	private ModelRenderer Head;
	private ModelRenderer Hair;
	private ModelRenderer HCenter;
	private ModelRenderer HMiddle;
	private ModelRenderer HLeft;
	private ModelRenderer HRight;
	private ModelRenderer LeftEar;
	private ModelRenderer RightEar;
	private ModelRenderer LeftEarB;
	private ModelRenderer RightEarB;
	private ModelRenderer HeadFur;
	private ModelRenderer HMiddleDMG;
	private ModelRenderer HLeftDMG;
	private ModelRenderer HRightDMG;
	
	/**
	 * Kept so setRotationAngles can copy the base model's field_78116_c values onto Head and
	 * HeadFur.
	 */
	private ModelBiped base;

	public ModelProtogenCHead(ModelBiped base)
	{
		super(base);
		this.base = base;
	    
		this.Head = new ModelRenderer(base, 0, 0);
	    this.Head.func_78790_a(-3.5F, -3.5F, -1.0F, 7, 6, 6, 0.25F);
	    this.Head.func_78793_a(0.0F, -2.5F, 0.0F);
	    // The 0.175 x angle and the -2.5 offset above are the same offsets setRotationAngles adds
	    // to the base values.
	    this.setRotation(this.Head, 0.175F, 0.0F, 0.0F);
	    this.func_78792_a(this.Head);
	    
	    this.Hair = new ModelRenderer(base, 26, 43);
	    this.Hair.func_78790_a(-3.5F, -3.5F, -1.0F, 7, 6, 6, 0.0F);
	    this.Hair.func_78793_a(0.0F, -0.5F, 3.25F);
	    this.setRotation(this.Hair,  0.35F, 0.0F, 0.0F);
	    this.Head.func_78792_a(this.Hair);
	    
	    this.HeadFur = new ModelRenderer(base, 26, 0);
		this.HeadFur.func_78789_a(-4.0F, -4.0F, -4.0F, 5, 8, 8);
		this.HeadFur.func_78793_a(0.0F, 2.5F, 2.0F);
		this.setRotation(this.HeadFur, -0.785F, -0.698F, 1.57F);
		// HeadFur is registered on this rather than on Head, so setRotationAngles sets only its
		// position fields and its rotation stays as set here.
		this.func_78792_a(this.HeadFur);
	    
	    this.HCenter = new ModelRenderer(base, 0, 12);
	    this.HCenter.func_78789_a(-3.5F, -2.0F, -3.25F, 7, 5, 4);
	    this.HCenter.func_78793_a(0.0F, -1.5F, 3.0F);
	    this.setRotation(this.HCenter, 0.175F, 0.0F, 0.0F);
	    this.Head.func_78792_a(this.HCenter);
	    
	    this.HMiddle = new ModelRenderer(base, 0, 21);
	    this.HMiddle.func_78789_a(-1.5F, 0.0F, -5.0F, 3, 5, 6);
	    this.HMiddle.func_78793_a(0.0F, -2.0F, -3.9F);
	    this.HCenter.func_78792_a(this.HMiddle);
	    
	    this.HLeft = new ModelRenderer(base, 0, 32);
	    // HLeft and HRight pass 0.001 as an extra argument; their DMG twins use the five-argument
	    // call without it.
	    this.HLeft.func_78790_a(-2.0F, 0.0F, 0.0F, 2, 5, 6, 0.001F);
	    this.HLeft.func_78793_a(1.5F, 0.0F, -5.0F);
	    this.setRotation(this.HLeft, 0.0F, 0.34F, 0.0F);
	    this.HMiddle.func_78792_a(this.HLeft);
	    
	    // GLeft, GRight and the ear detail pieces are locals, so nothing after the constructor can
	    // change them.
	    ModelRenderer GLeft = new ModelRenderer(base, 0, 51);
	    GLeft.func_78789_a(0.0F, -2.0F, 0.0F, 0, 4, 5);
	    GLeft.func_78793_a(3.25F, 1.5F, -4.75F);
	    this.setRotation(GLeft, -0.26F, 0.34F, 0.0F);
	    this.HCenter.func_78792_a(GLeft);
	    
	    this.HRight = new ModelRenderer(base, 0, 32);
	    // field_78809_i is set on every right-hand part and on none of the left-hand ones.
	    this.HRight.field_78809_i = true;
	    this.HRight.func_78790_a(0.0F, 0.0F, 0.0F, 2, 5, 6, 0.001F);
	    // Mirrors HLeft: the x offset and y angle are negated and the box spans 0 to 2 on x
	    // instead of -2 to 0.
	    this.HRight.func_78793_a(-1.5F, 0.0F, -5.0F);
	    this.setRotation(this.HRight, 0.0F, -0.34F, 0.0F);
	    this.HMiddle.func_78792_a(this.HRight);
	    
	    ModelRenderer GRight = new ModelRenderer(base, 0, 51);
	    GRight.field_78809_i = true;
	    GRight.func_78789_a(0.0F, -2.0F, 0.0F, 0, 4, 5);
	    GRight.func_78793_a(-3.25F, 1.5F, -4.75F);
	    this.setRotation(GRight, -0.26F, -0.34F, 0.0F);
	    this.HCenter.func_78792_a(GRight);
	    
	    
	    this.LeftEar = new ModelRenderer(base, 0, 43);
	    this.LeftEar.func_78789_a(-1.0F, 0.0F, 0.0F, 2, 5, 7);
	    this.LeftEar.func_78793_a(2.25F, -2.0F, -1.5F);
	    // These three angles equal the constants in setRotationAngles, so with zero animation
	    // input the ear keeps this pose.
	    this.setRotation(this.LeftEar, 0.35F, 0.525F, -0.0875F);
	    this.HCenter.func_78792_a(this.LeftEar);
	    
	    ModelRenderer LEDetail = new ModelRenderer(base, 10, 43);
	    LEDetail.func_78789_a(-1.0F, 0.0F, 0.0F, 2, 0, 6);
	    LEDetail.func_78793_a(0.0F, 5.0F, 2.75F);
	    this.setRotation(LEDetail, 0.785F, 0.0F, 0.0F);
	    this.LeftEar.func_78792_a(LEDetail);
	    
	    this.LeftEarB = new ModelRenderer(base, 0, 43);
	    this.LeftEarB.func_78789_a(-1.0F, 0.0F, 0.0F, 2, 5, 7);
	    this.LeftEarB.func_78793_a(2.25F, -1.0F, 0.0F);
	    this.setRotation(this.LeftEarB,  -0.175F, 0.525F, -0.21F);
	    this.HCenter.func_78792_a(this.LeftEarB);
	    
	    ModelRenderer LEBDetail = new ModelRenderer(base, 10, 43);
	    LEBDetail.func_78789_a(-1.0F, 0.0F, 0.0F, 2, 0, 6);
	    LEBDetail.func_78793_a(0.0F, 5.0F, 2.75F);
	    this.setRotation(LEBDetail, 0.785F, 0.0F, 0.0F);
	    this.LeftEarB.func_78792_a(LEBDetail);
	    
	    this.RightEar = new ModelRenderer(base, 0, 43);
	    this.RightEar.field_78809_i = true;
	    this.RightEar.func_78789_a(-1.0F, 0.0F, 0.0F, 2, 5, 7);
	    this.RightEar.func_78793_a(-2.25F, -2.0F, -1.5F);
	    this.setRotation(this.RightEar, 0.35F, -0.525F, -0.0875F);
	    this.HCenter.func_78792_a(this.RightEar);
	    
	    ModelRenderer REDetail = new ModelRenderer(base, 10, 43);
	    REDetail.field_78809_i = true;
	    REDetail.func_78789_a(-1.0F, 0.0F, 0.0F, 2, 0, 6);
	    REDetail.func_78793_a(0.0F, 5.0F, 2.75F);
	    this.setRotation(REDetail, 0.785F, 0.0F, 0.0F);
	    this.RightEar.func_78792_a(REDetail);
	    
	    this.RightEarB = new ModelRenderer(base, 0, 43);
	    this.RightEarB.field_78809_i = true;
	    this.RightEarB.func_78789_a(-1.0F, 0.0F, 0.0F, 2, 5, 7);
	    this.RightEarB.func_78793_a(-2.25F, -1.0F, 0.0F);
	    this.setRotation(this.RightEarB, -0.175F, -0.525F, 0.21F);
	    this.HCenter.func_78792_a(this.RightEarB);
	    
	    ModelRenderer REBDetail = new ModelRenderer(base, 10, 43);
	    REBDetail.field_78809_i = true;
	    REBDetail.func_78789_a(-1.0F, 0.0F, 0.0F, 2, 0, 6);
	    REBDetail.func_78793_a(0.0F, 5.0F, 2.75F);
	    this.setRotation(REBDetail, 0.785F, 0.0F, 0.0F);
	    this.RightEarB.func_78792_a(REBDetail);
	    
	    // Same box and offset as HMiddle but texture origin u 22 instead of 0, so both visor
	    // variants occupy the same space.
	    this.HMiddleDMG = new ModelRenderer(base, 22, 21);
	    this.HMiddleDMG.func_78789_a(-1.5F, 0.0F, -5.0F, 3, 5, 6);
	    this.HMiddleDMG.func_78793_a(0.0F, -2.0F, -3.9F);
	    this.HCenter.func_78792_a(this.HMiddleDMG);
	    
	    this.HLeftDMG = new ModelRenderer(base, 22, 32);
		this.HLeftDMG.func_78789_a(-2.0F, 0.0F, 0.0F, 2, 5, 6);
		this.HLeftDMG.func_78793_a(1.5F, 0.0F, -5.0F);
		this.setRotation(this.HLeftDMG, 0.0F, 0.34F, 0.0F);
		this.HMiddleDMG.func_78792_a(this.HLeftDMG);
		
		this.HRightDMG = new ModelRenderer(base, 22, 32);
		this.HRightDMG.field_78809_i = true;
		this.HRightDMG.func_78789_a(0.0F, 0.0F, 0.0F, 2, 5, 6);
		this.HRightDMG.func_78793_a(-1.5F, 0.0F, -5.0F);
		this.setRotation(this.HRightDMG, 0.0F, -0.34F, 0.0F);
		this.HMiddleDMG.func_78792_a(this.HRightDMG);
	}
	

    
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
		// Head copies the base head's x angle plus 0.175 and its y offset minus 2.5, matching the
		// constructor's values for Head.
		this.Head.field_78795_f = base.field_78116_c.field_78795_f + 0.175F;
		this.Head.field_78796_g = base.field_78116_c.field_78796_g;
		this.Head.field_78808_h = base.field_78116_c.field_78808_h;
		this.Head.field_78800_c = base.field_78116_c.field_78800_c;
		this.Head.field_78797_d = base.field_78116_c.field_78797_d - 2.5F;
		this.Head.field_78798_e = base.field_78116_c.field_78798_e;
		
		// HeadFur gets the same offsets of 2.5 and 2 that it was given in the constructor.
		this.HeadFur.field_78800_c = base.field_78116_c.field_78800_c;
		this.HeadFur.field_78797_d = base.field_78116_c.field_78797_d + 2.5F;
		this.HeadFur.field_78798_e = base.field_78116_c.field_78798_e + 2F;
		
		// Damp the downward head pitch past the limit
		if(this.Head.field_78795_f > 0.8F){
			// The threshold 0.625 equals 0.8 minus 0.175, so the result is continuous at the
			// limit; a base value of 0.7 gives 0.875, damped to 0.8 + 0.075 × 0.25 = 0.81875.
			this.Head.field_78795_f = 0.8F + (base.field_78116_c.field_78795_f - 0.625F) * 0.25F;
		}

		float animX = MathHelper.func_76134_b(ageInTicks * 0.067F);
    	float animX2 = MathHelper.func_76126_a(ageInTicks * 0.067F);
		// animY scales with limbSwingAmount, so it is zero whenever that argument is zero and the
		// ears then move only with ageInTicks.
		float animY = MathHelper.func_76126_a(limbSwing * 0.85F) * 0.02F * limbSwingAmount;

    	// Each ear angle is its constructor value plus small time and limb offsets; with animX and
    	// animY both zero the formulas return exactly the constructor rotations.
    	this.LeftEar.field_78795_f = 0.35F + animX * 0.025F + animY;
		this.LeftEar.field_78796_g = 0.525F + animX * 0.05F - animY;
    	this.LeftEar.field_78808_h = -0.0875F + animX * 0.025F - animY;

    	this.LeftEarB.field_78795_f = -0.175F + animX * 0.025F + animY;
		this.LeftEarB.field_78796_g = 0.525F + animX * 0.05F - animY;
    	this.LeftEarB.field_78808_h = -0.21F + animX * 0.025F - animY;
    	
    	this.RightEar.field_78795_f = 0.35F + animX * 0.025F + animY;
		// The right ear mirrors the left: the y and z animX terms and the animY sign flip, while
		// the z constant stays -0.0875 as in the constructor.
		this.RightEar.field_78796_g = -0.525F + animX * -0.05F + animY;
    	this.RightEar.field_78808_h = -0.0875F + animX * -0.025F + animY;
    	
    	// RightEarB uses animX2 rather than animX, so its motion follows the other MathHelper
    	// function at the same 0.067 rate instead of matching LeftEarB.
    	this.RightEarB.field_78795_f = -0.175F + animX2 * 0.025F + animY;
		this.RightEarB.field_78796_g = -0.525F + animX2 * -0.05F + animY;
    	this.RightEarB.field_78808_h = 0.21F + animX2 * -0.025F + animY;
    	
    	// Show the damaged visor while hurt or dying, the intact one otherwise
    	this.HMiddleDMG.field_78807_k = this.HMiddle.field_78807_k = true;
    	// The cast requires entity to be an AbstractClientPlayer; any other entity type throws
    	// ClassCastException here. The intact visor shows only when both counters are zero or
    	// below.
    	if (((AbstractClientPlayer)entity).field_70737_aN <= 0 && ((AbstractClientPlayer)entity).field_70725_aQ <= 0) {
    		this.HMiddle.field_78807_k = false;
    	}
		else{
			this.HMiddleDMG.field_78807_k = false;
		}
    }
    
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        // Writes the same three fields that setRotationAngles assigns directly, so x, y and z here
        // correspond to field_78795_f, field_78796_g and field_78808_h.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
	
}
