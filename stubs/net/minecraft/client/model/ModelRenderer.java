// Stand-in for Minecraft 1.12's ModelRenderer (the host's class, not this mod's): only the members
// the mod calls. It keeps each part's pose and children, and draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	/** Pivot x, y and z. */
	public float field_78800_c, field_78797_d, field_78798_e;
	/** Rotation about x, y and z, in radians. */
	public float field_78795_f, field_78796_g, field_78808_h;
	/** Mirrors the texture. */
	public boolean field_78809_i;
	/** Hidden: the part and all below it are skipped when rendered. */
	public boolean field_78807_k;

	private final List<ModelRenderer> children = new ArrayList<ModelRenderer>();

	/**
	 * The model is ignored here; the game's adds the part to the model's box list and takes its
	 * texture size.
	 */
	public ModelRenderer(ModelBase model) {
	}

	/** The texture offsets only place the texture, which the stand-in does not draw. */
	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
		this(model);
	}

	/** Adds a box with a grow value. The stand-in draws nothing, so it keeps no boxes. */
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float grow) {
	}

	/** Adds a box. */
	public void func_78789_a(float x, float y, float z, int width, int height, int depth) {
		func_78790_a(x, y, z, width, height, depth, 0);
	}

	/** Sets the pivot. */
	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	/** Adds a child, which follows this part's pose. */
	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** Renders: the stand-in draws nothing, and only goes on to the children of a shown part. */
	public void func_78785_a(float scale) {
		if (field_78807_k)
			return;
		for (ModelRenderer child : children)
			child.func_78785_a(scale);
	}
}
