/*
 * Builds a head model as a tree of ModelRenderer boxes and poses it from the wrapped ModelBiped's
 * field_78116_c on each setRotationAngles call. Head and HeadFur hang on this part, HCenter hangs
 * under Head, and the face, cheek plates and ears hang under HCenter, so moving Head carries them
 * all. Each pose call copies the biped head's angles and position, softens a steep downward tilt,
 * sways the ears, and picks the normal or the damaged face. The constructor must run first,
 * because each pose call writes fields of parts built there.
 */
package noppes.mpm.client.model.part.head;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

import noppes.mpm.client.model.ModelProtogenPart;

public class ModelProtogenAHead extends ModelProtogenPart
{

    private ModelRenderer Head;
    private ModelRenderer HCenter;
    private ModelRenderer HMiddle;
    private ModelRenderer HLeft;
    private ModelRenderer HRight;
    private ModelRenderer LeftEar;
    private ModelRenderer RightEar;
    private ModelRenderer HeadFur;
    private ModelRenderer HMiddleDMG;
    private ModelRenderer HRightDMG;
    private ModelRenderer HLeftDMG;
    private ModelBiped base;


    
    public ModelProtogenAHead(ModelBiped base) 
    {
    	super(base);
    	this.base = base;
    	
        Head = new ModelRenderer(base, 0, 0);
        // Head is the only box given the extra 0.25F argument. Its starting pitch of 0.175F and
        // pivot y of -2.5F equal the offsets that setRotationAngles applies to the biped head's
        // pitch and position.
        Head.func_78790_a(-3.5F, -3.5F, -1.0F, 7, 6, 6, 0.25F);
        Head.func_78793_a(0.0F, -2.5F, 0.0F);
        setRotation(Head, 0.175F, 0.0F, 0.0F);
        this.func_78792_a(Head);

        HeadFur = new ModelRenderer(base, 26, 0);
        HeadFur.func_78789_a(-4F, -4F, -4F, 5, 8, 8);
        // HeadFur is attached to this part, not to Head, so it never takes Head's rotation.
        // setRotationAngles only moves it, re-adding this (0, 2.5, 2) offset to the biped head's
        // position and leaving these angles as they are.
        HeadFur.func_78793_a(0, 2.5F, 2);
        setRotation(HeadFur, -0.785F, -0.698F, 1.57F);
        this.func_78792_a(HeadFur);

        HCenter = new ModelRenderer(base, 0, 12);
        HCenter.func_78789_a(-3.5F, -2, -3.25F, 7, 5, 4);
        HCenter.func_78793_a(0, -1.5F, 3);
        setRotation(HCenter, 0.175F, 0, 0);
        Head.func_78792_a(HCenter);

        HMiddle = new ModelRenderer(base, 0, 21);
        HMiddle.func_78789_a(-1.5F, 0, -5, 3, 5, 6);
        HMiddle.func_78793_a(0F, -2F, -3.9F);
        HCenter.func_78792_a(HMiddle);

        HLeft = new ModelRenderer(base, 0, 32);
        HLeft.func_78789_a(-2F, 0F, 0F, 2, 5, 6);
        HLeft.func_78793_a(1.5F, 0, -5);
        setRotation(HLeft, 0, 0.34F, 0);
        HMiddle.func_78792_a(HLeft);
        
        ModelRenderer GLeft = new ModelRenderer(base, 0, 51);
        GLeft.func_78789_a(0F, -2F, 0F, 0, 4, 5);
        GLeft.func_78793_a(3.25F, 1.5F, -4.75F);
        setRotation(GLeft, -0.26F, 0.34F, 0);
        HCenter.func_78792_a(GLeft);

        HRight = new ModelRenderer(base, 0, 32);
        // HRight reuses HLeft's texture region (0, 32) with field_78809_i set, and mirrors HLeft's
        // pivot and yaw across x; the other right-side parts are built the same way from their
        // left twins.
        HRight.field_78809_i = true;
        HRight.func_78789_a(0, 0, 0, 2, 5, 6);
        HRight.func_78793_a(-1.5F, 0, -5);
        setRotation(HRight, 0, -0.34F, 0);
        HMiddle.func_78792_a(HRight);
        
        ModelRenderer GRight = new ModelRenderer(base, 0, 51);
        GRight.field_78809_i = true;
        GRight.func_78789_a(0F, -2F, 0F, 0, 4, 5);
        GRight.func_78793_a(-3.25F, 1.5F, -4.75F);
        setRotation(GRight, -0.26F, -0.34F, 0);
        HCenter.func_78792_a(GRight);

        LeftEar = new ModelRenderer(base, 0, 43);
        LeftEar.func_78789_a(-1, 0, 0, 2, 5, 7);
        LeftEar.func_78793_a(2.25F, -2, -1.5F);
        setRotation(LeftEar, .35F, .35F, .175F);
        HCenter.func_78792_a(LeftEar);

        ModelRenderer LEDetail = new ModelRenderer(base, 10, 43);
        LEDetail.func_78789_a(-1, 0, 0, 2, 0, 6);
        LEDetail.func_78793_a(0F, 5F, 2.75F);
        setRotation(LEDetail, 0.785F, 0, 0);
        LeftEar.func_78792_a(LEDetail);

        RightEar = new ModelRenderer(base, 0, 43);
        RightEar.field_78809_i = true;
        RightEar.func_78789_a(-1, 0, 0, 2, 5, 7);
        RightEar.func_78793_a(-2.25F, -2, -1.5F);
        setRotation(RightEar, .35F, -.35F, -.175F);
        HCenter.func_78792_a(RightEar);
        
        ModelRenderer REDetail = new ModelRenderer(base, 10, 43);
        REDetail.field_78809_i = true;
        REDetail.func_78789_a(-1, 0, 0, 2, 0, 6);
        REDetail.func_78793_a(0F, 5F, 2.75F);
        setRotation(REDetail, 0.785F, 0, 0);
        RightEar.func_78792_a(REDetail);
        
        // Damaged face variant, shown while hurt or dying
        HMiddleDMG = new ModelRenderer(base, 22, 21);
        // The damaged set copies the boxes and pivots of HMiddle, HLeft and HRight and reads
        // texture column 22 instead of 0, so switching sets swaps the face texture without moving
        // the face.
        HMiddleDMG.func_78789_a(-1.5F, 0, -5, 3, 5, 6);
        HMiddleDMG.func_78793_a(0F, -2F, -3.9F);
        HCenter.func_78792_a(HMiddleDMG);

        HLeftDMG = new ModelRenderer(base, 22, 32);
        HLeftDMG.func_78789_a(-2F, 0F, 0F, 2, 5, 6);
        HLeftDMG.func_78793_a(1.5F, 0, -5);
        setRotation(HLeftDMG, 0, 0.34F, 0);
        HMiddleDMG.func_78792_a(HLeftDMG);
        
        HRightDMG = new ModelRenderer(base, 22, 32);
        HRightDMG.field_78809_i = true;
        HRightDMG.func_78789_a(0, 0, 0, 2, 5, 6);
        HRightDMG.func_78793_a(-1.5F, 0, -5);
        setRotation(HRightDMG, 0, -0.34F, 0);
        HMiddleDMG.func_78792_a(HRightDMG);
    }


    /**
     * entity must be an AbstractClientPlayer, since the cast below throws ClassCastException for
     * any other type. Each pose is rebuilt from base.field_78116_c rather than added to the last
     * one, so repeated calls with the same input give the same result.
     */
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    	
        Head.field_78795_f = base.field_78116_c.field_78795_f + 0.175f;
        Head.field_78796_g = base.field_78116_c.field_78796_g;
        Head.field_78808_h = base.field_78116_c.field_78808_h;
    	
        Head.field_78800_c = base.field_78116_c.field_78800_c;
        Head.field_78797_d = base.field_78116_c.field_78797_d - 2.5f;
        Head.field_78798_e = base.field_78116_c.field_78798_e;

        HeadFur.field_78800_c = base.field_78116_c.field_78800_c;
        HeadFur.field_78797_d = base.field_78116_c.field_78797_d + 2.5f;
        HeadFur.field_78798_e = base.field_78116_c.field_78798_e + 2.0f;
        
        // Damp the downward tilt beyond the limit
        if (Head.field_78795_f > 0.8f) {
			// Past 0.8 the tilt grows at a quarter of the biped head's rate. The biped threshold
			// is 0.625 because 0.625 + 0.175 = 0.8, so the two curves meet without a jump.
			// Example: a biped pitch of 1.025 gives 1.2 raw, which becomes 0.8 + 0.4 * 0.25 = 0.9.
			Head.field_78795_f = 0.8f + (base.field_78116_c.field_78795_f - 0.625f) * 0.25f;
        }
        
        float animX = MathHelper.func_76134_b(ageInTicks * 0.067f);
        // animX depends only on ageInTicks, so the ears sway even while standing. animY is scaled
        // by limbSwingAmount, so it is 0 at rest and grows with stride. Both values overwrite the
        // ear angles set in the constructor.
        float animY = MathHelper.func_76126_a(limbSwing * 0.85f) * 0.02f * limbSwingAmount;
        
        LeftEar.field_78795_f = (animX * .025f) + 0.7f + animY;
        LeftEar.field_78796_g = (animX * .05f) + .455f - animY;
        LeftEar.field_78808_h = (animX * .025f) + .35f - animY;

        RightEar.field_78795_f = (animX * .025f) + 0.7f + animY;
        // The right ear negates the left ear's yaw and roll terms and shares its pitch term, which
        // keeps the pair mirrored. At animX = 0 and animY = 0 the left ear sits at (0.7, 0.455,
        // 0.35) and the right at (0.7, -0.455, -0.35).
        RightEar.field_78796_g = (animX * -.05f) - .455f + animY;
        RightEar.field_78808_h = (animX * -.025f) - .35f + animY;

        // Both middle parts are flagged first and exactly one is cleared below, so one face set is
        // chosen per call. The side pieces hang under each middle part and follow it.
        HMiddle.field_78807_k = HMiddleDMG.field_78807_k = true; 
        
        if (((AbstractClientPlayer) entity).field_70737_aN > 0 || ((AbstractClientPlayer) entity).field_70725_aQ > 0) {
        	HMiddleDMG.field_78807_k = false;
        } else {
        	HMiddle.field_78807_k = false;
        }
       
    }

    /**
     * Sets all three angle fields together; only the constructor calls it.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) 
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
        
    }
    
}
