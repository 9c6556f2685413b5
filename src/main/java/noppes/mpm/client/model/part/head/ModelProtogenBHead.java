/*
 * Builds a second head model in the same ModelRenderer tree layout, with a deeper Head box, a flat
 * Hair plane and two pairs of ears, and poses it from the wrapped ModelBiped's field_78116_c.
 * setRotationAngles updates only Head, HeadFur's position and the face choice. Every other part
 * keeps its constructor angles and pivot and moves only through its parent. The constructor must
 * run before any pose call, because that call writes fields of parts built there.
 */
package noppes.mpm.client.model.part.head;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import noppes.mpm.client.model.ModelProtogenPart;

public class ModelProtogenBHead extends ModelProtogenPart
{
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
    private ModelRenderer HRightDMG;
    private ModelRenderer HLeftDMG;
    private ModelBiped base;

    
    public ModelProtogenBHead(ModelBiped base) 
    {
    	super(base);
    	this.base = base;

    	
        Head = new ModelRenderer(base, 0, 0);
        // Head is the only box given the extra 0.25F argument. Its pivot y of -2.5F and pitch of
        // 0.175F equal the offsets that setRotationAngles applies to the biped head's position and
        // pitch.
        Head.func_78790_a(-3.5F, -3.5F, -3.0F, 7, 6, 8, 0.25F);
        Head.func_78793_a(0.0F, -2.5F, 0.0F);
        setRotation(Head, 0.175F, 0.0F, 0.0F);
        func_78792_a(Head);

        Hair = new ModelRenderer(base, 24, 8);
        // Hair has zero size on x, so it is one flat plane. As a child of Head it tilts and turns
        // with the head.
        Hair.func_78789_a(0.0F, -3.5F, -4.0F, 0, 7, 8);
        Hair.func_78793_a(0.0F, -3.5F, 0.0F);
        setRotation(Hair, -0.5F, -0.35F, 0.7F);
        Head.func_78792_a(Hair);

        HeadFur = new ModelRenderer(base, 32, 0);
        HeadFur.func_78789_a(-4F, -4F, -4F, 3, 8, 8);
        // HeadFur hangs on this part rather than on Head, so it never takes Head's rotation.
        // setRotationAngles re-adds this same (0, 2.35, 2.75) offset to the biped head's position
        // and leaves these angles alone.
        HeadFur.func_78793_a(0, 2.35F, 2.75F);
        setRotation(HeadFur, -0.785F, -0.525F, 1.57F);
        func_78792_a(HeadFur);

        HCenter = new ModelRenderer(base, 0, 14);
        HCenter.func_78789_a(-3.5F, -2, -3.25F, 7, 5, 4);
        HCenter.func_78793_a(0, -1.5F, 3);
        setRotation(HCenter, 0.175F, 0, 0);
        Head.func_78792_a(HCenter);

        HMiddle = new ModelRenderer(base, 0, 23);
        HMiddle.func_78789_a(-1.5F, 0, -5, 3, 5, 6);
        HMiddle.func_78793_a(0F, -2F, -3.9F);
        HCenter.func_78792_a(HMiddle);

        HLeft = new ModelRenderer(base, 0, 34);
        HLeft.func_78789_a(-2F, 0F, 0F, 2, 5, 6);
        HLeft.func_78793_a(1.5F, 0, -5);
        setRotation(HLeft, 0, 0.34F, 0);
        HMiddle.func_78792_a(HLeft);
        
        ModelRenderer GLeft = new ModelRenderer(base, 0, 54);
        GLeft.func_78789_a(0F, -2F, 0F, 0, 4, 5);
        GLeft.func_78793_a(3.5F, 2F, -3.5F);
        setRotation(GLeft, 0.35F, 0.26F, 0.1F);
        HCenter.func_78792_a(GLeft);

        HRight = new ModelRenderer(base, 0, 34);
        // HRight takes HLeft's texture region (0, 34) with field_78809_i set and mirrors HLeft's
        // pivot and yaw across x. Each right-side part below is built the same way from its left
        // twin.
        HRight.field_78809_i = true;
        HRight.func_78789_a(0, 0, 0, 2, 5, 6);
        HRight.func_78793_a(-1.5F, 0, -5);
        setRotation(HRight, 0, -0.34F, 0);
        HMiddle.func_78792_a(HRight);
        
        ModelRenderer GRight = new ModelRenderer(base, 0, 54);
        GRight.field_78809_i = true;
        GRight.func_78789_a(0F, -2F, 0F, 0, 4, 5);
        GRight.func_78793_a(-3.5F, 2F, -3.5F);
        setRotation(GRight, 0.35F, -0.26F, -0.1F);
        HCenter.func_78792_a(GRight);

        LeftEar = new ModelRenderer(base, 0, 45);
        LeftEar.func_78789_a(-1, 0, -1, 2, 4, 8);
        LeftEar.func_78793_a(0.75F, -2, -1.5F);
        setRotation(LeftEar, .96F, .87F, -.175F);
        HCenter.func_78792_a(LeftEar);

        ModelRenderer LEDetail = new ModelRenderer(base, 12, 45);
        LEDetail.func_78789_a(-1, 0, 0, 2, 0, 6);
        LEDetail.func_78793_a(0F, 4F, 1.75F);
        setRotation(LEDetail, 0.541F, 0, 0);
        LeftEar.func_78792_a(LEDetail);

        RightEar = new ModelRenderer(base, 0, 45);
        RightEar.field_78809_i = true;
        RightEar.func_78789_a(-1, 0, -1, 2, 4, 8);
        RightEar.func_78793_a(-0.75F, -2, -1.5F);
        setRotation(RightEar, .96F, -.87F, .175F);
        HCenter.func_78792_a(RightEar);
        
        ModelRenderer REDetail = new ModelRenderer(base, 12, 45);
        REDetail.field_78809_i = true;
        REDetail.func_78789_a(-1, 0, 0, 2, 0, 6);
        REDetail.func_78793_a(0F, 4F, 1.75F);
        setRotation(REDetail, 0.541F, 0, 0);
        RightEar.func_78792_a(REDetail);
        
        // The second ear pair shares the first pair's texture region (0, 45) and box size. It sits
        // at a pivot of (1.5, -0.5, -1) instead of (0.75, -2, -1.5), with smaller angles. No pose
        // call changes any ear.
        LeftEarB = new ModelRenderer(base, 0, 45);
        LeftEarB.func_78789_a(-1, 0, -1.5F, 2, 4, 8);
        LeftEarB.func_78793_a(1.5F, -0.5F, -1F);
        setRotation(LeftEarB, .525F, .525F, -.087F);
        HCenter.func_78792_a(LeftEarB);

        ModelRenderer LEBDetail = new ModelRenderer(base, 12, 45);
        LEBDetail.func_78789_a(-1, 0, 0, 2, 0, 6);
        LEBDetail.func_78793_a(0F, 4F, 1.25F);
        setRotation(LEBDetail, 0.541F, 0, 0);
        LeftEarB.func_78792_a(LEBDetail);

        RightEarB = new ModelRenderer(base, 0, 45);
        RightEarB.field_78809_i = true;
        RightEarB.func_78789_a(-1, 0, -1.5F, 2, 4, 8);
        RightEarB.func_78793_a(-1.5F, -0.5F, -1F);
        setRotation(RightEarB, .525F, -.525F, .087F);
        HCenter.func_78792_a(RightEarB);
        
        ModelRenderer REBDetail = new ModelRenderer(base, 12, 45);
        REBDetail.field_78809_i = true;
        REBDetail.func_78789_a(-1, 0, 0, 2, 0, 6);
        REBDetail.func_78793_a(0F, 4F, 1.25F);
        setRotation(REBDetail, 0.541F, 0, 0);
        RightEarB.func_78792_a(REBDetail);
        
        // Damaged face variant, shown while hurt or dying
        HMiddleDMG = new ModelRenderer(base, 22, 23);
        // The damaged set copies the boxes and pivots of HMiddle, HLeft and HRight and reads only
        // texture column 22, so swapping sets changes the face texture without moving the face.
        HMiddleDMG.func_78789_a(-1.5F, 0, -5, 3, 5, 6);
        HMiddleDMG.func_78793_a(0F, -2F, -3.9F);
        HCenter.func_78792_a(HMiddleDMG);

        HLeftDMG = new ModelRenderer(base, 22, 34);
        HLeftDMG.func_78789_a(-2F, 0F, 0F, 2, 5, 6);
        HLeftDMG.func_78793_a(1.5F, 0, -5);
        setRotation(HLeftDMG, 0, 0.34F, 0);
        HMiddleDMG.func_78792_a(HLeftDMG);
        
        HRightDMG = new ModelRenderer(base, 22, 34);
        HRightDMG.field_78809_i = true;
        HRightDMG.func_78789_a(0, 0, 0, 2, 5, 6);
        HRightDMG.func_78793_a(-1.5F, 0, -5);
        setRotation(HRightDMG, 0, -0.34F, 0);
        HMiddleDMG.func_78792_a(HRightDMG);
        
        
    }

    /**
     * entity must be an AbstractClientPlayer, because the cast below throws ClassCastException for
     * any other type. Each value is recomputed from base.field_78116_c rather than added to the
     * last pose.
     */
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    	
        Head.field_78795_f = base.field_78116_c.field_78795_f + 0.175f;
        Head.field_78796_g = base.field_78116_c.field_78796_g;
        Head.field_78808_h = base.field_78116_c.field_78808_h;
    	
        Head.field_78800_c = base.field_78116_c.field_78800_c;
        Head.field_78797_d = base.field_78116_c.field_78797_d - 2.5f;
        Head.field_78798_e = base.field_78116_c.field_78798_e;

        HeadFur.field_78800_c = base.field_78116_c.field_78800_c;
        HeadFur.field_78797_d = base.field_78116_c.field_78797_d + 2.35f;
        HeadFur.field_78798_e = base.field_78116_c.field_78798_e + 2.75f;
        
        // Damp the downward tilt beyond the limit
        if (Head.field_78795_f > 0.8f) {
			// Past 0.8 the tilt grows at a quarter of the biped head's rate. The biped threshold
			// is 0.625 because 0.625 + 0.175 = 0.8, so there is no jump at the limit. Example: a
			// biped pitch of 0.825 gives 1.0 raw, which becomes 0.8 + 0.2 * 0.25 = 0.85.
			Head.field_78795_f = 0.8f + (base.field_78116_c.field_78795_f - 0.625f) * 0.25f;
        }
        
        // Both middle parts are flagged first and exactly one is cleared below, so a single face
        // set is drawn per call. HLeft, HRight and their damaged twins hang under these parts and
        // follow them.
        HMiddle.field_78807_k = HMiddleDMG.field_78807_k = true; 
        
        // Either timer alone is enough: field_70725_aQ at 3 with field_70737_aN at 0 still picks
        // HMiddleDMG, and both at 0 picks HMiddle.
        if (((AbstractClientPlayer) entity).field_70737_aN > 0 || ((AbstractClientPlayer) entity).field_70725_aQ > 0) {
        	HMiddleDMG.field_78807_k = false;
        } else {
        	HMiddle.field_78807_k = false;
        }
        
    }

    /**
     * Sets all three angle fields in one call; only the constructor uses it.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) 
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
        
    }
    
}
