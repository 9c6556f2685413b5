package noppes.mpm.client.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

import noppes.mpm.ModelData;
import noppes.mpm.constants.EnumAnimation;

/**
 * Each Protogen worn through the start, ModelProtogen, rendered as the game's renderer calls it; the
 * parts are read by their field names.
 */
public class ModelProtogenTest {
	/**
	 * Tolerance for every float comparison, which absorbs rounding between the expected arithmetic
	 * and the model's.
	 */
	private static final float EPS = 1e-6f;
	private static final char[] TYPES = { 'A', 'B', 'C' };

	private final AbstractClientPlayer player = new AbstractClientPlayer("Player");

	/**
	 * Head yaw and pitch arguments are 0 and the scale is 1/16; the look tests write the biped
	 * head's angles directly instead.
	 */
	private void render(ModelProtogen model, float limbSwing, float limbSwingAmount, float ageInTicks) {
		model.func_78088_a(player, limbSwing, limbSwingAmount, ageInTicks, 0, 0, 0.0625f);
	}

	/**
	 * A wrong field name fails the test with an AssertionError instead of a checked exception.
	 */
	private static ModelRenderer part(ModelProtogenPart owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (ModelRenderer) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void wearingAProtogenFollowsTheLookAndTheWalk() {
		for (char type : TYPES) {
			ModelProtogen model = new ModelProtogen(type);
			model.field_78116_c.field_78795_f = 0.3f;
			model.field_78116_c.field_78796_g = 0.4f;
			model.field_78116_c.field_78797_d = 1f;
			model.field_178722_k.field_78796_g = 0.1f;
			model.field_178721_j.field_78796_g = -0.1f;
			render(model, 0.5f, 0.7f, 0);

			ModelRenderer head = part(model.head, "Head");
			// The expected head pitch is the biped pitch plus a fixed 0.175 tilt, and the yaw is
			// copied unchanged. The pivot y sits 2.5 higher, so 1 becomes -1.5.
			assertEquals(0.3f + 0.175f, head.field_78795_f, EPS);
			assertEquals(0.4f, head.field_78796_g, EPS);
			assertEquals(1f - 2.5f, head.field_78797_d, EPS);
			// The walk spread for limbSwing 0.5 and amount 0.7 is cos(0.3331) * 0.2 * 0.7, about
			// 0.132. It is added 1.65 times to the left leg yaw and taken from the right, around a
			// fixed -0.194 / +0.194 base.
			float spread = Math.abs(MathHelper.func_76134_b(0.5f * 0.6662f) * 0.2f * 0.7f);
			assertEquals(0.1f - 0.194f + 1.65f * spread, part(model.body, "LeftLeg").field_78796_g, EPS);
			assertEquals(-0.1f + 0.194f - 1.65f * spread, part(model.body, "RightLeg").field_78796_g, EPS);
		}
	}

	@Test
	public void theDamagedVisorShowsWhileHurtOrDying() {
		for (char type : TYPES) {
			ModelProtogen model = new ModelProtogen(type);
			// Hurt and death times are cleared first, so the baseline frame shows the intact
			// visor.
			player.field_70737_aN = 0;
			player.field_70725_aQ = 0;
			render(model, 0, 0, 0);
			assertVisor(model, false);
			player.field_70737_aN = 5;
			render(model, 0, 0, 0);
			assertVisor(model, true);
			player.field_70737_aN = 0;
			player.field_70725_aQ = 3;
			render(model, 0, 0, 0);
			assertVisor(model, true);
		}
	}

	/**
	 * Exactly one of the two visor pieces is hidden: HMiddle when damaged, HMiddleDMG otherwise.
	 */
	private static void assertVisor(ModelProtogen model, boolean damaged) {
		assertEquals(damaged, part(model.head, "HMiddle").field_78807_k);
		assertEquals(!damaged, part(model.head, "HMiddleDMG").field_78807_k);
	}

	@Test
	public void theTailWagTakesItsYawFromTheTicksAndNotTheWalk() {
		// Wag rate and size for A, B and C in order. With 7 ticks, A's expected yaw is sin(2.1) *
		// 0.12, about 0.104.
		float[] rate = { 0.3f, 0.5f, 0.3f };
		float[] size = { 0.12f, 0.15f, 0.12f };
		ModelData.get(player).animation = EnumAnimation.WAG;
		// Ticks existed and ageInTicks are both 7, and the expected yaw ignores the walk inputs of
		// 1.
		player.field_70173_aa = 7;
		for (int i = 0; i < TYPES.length; i++) {
			ModelProtogen model = new ModelProtogen(TYPES[i]);
			render(model, 1f, 1f, 7);
			assertEquals((float) (Math.sin(7 * rate[i]) * size[i]), part(model.body, "Shape2").field_78796_g, EPS);
		}
	}

	@Test
	public void sneakingLowersTheBodyAndMovesTheTailRoot() {
		for (char type : TYPES) {
			ModelProtogen model = new ModelProtogen(type);
			render(model, 0, 0, 0);
			float[] standing = pose(model, "PBodyA", "LeftLeg", "Shape1");
			model.field_78117_n = true;
			render(model, 0, 0, 0);
			float[] sneaking = pose(model, "PBodyA", "LeftLeg", "Shape1");
			// Offsets per slot: PBodyA pivot y +1 and z -0.5 (slots 4, 5), LeftLeg pitch -0.25
			// (slot 6), and Shape1 pivot y -2.5 and z +3.5 (slots 16, 17). Every other slot is
			// unchanged.
			float[] moved = { 0, 0, 0, 0, 1, -0.5f, -0.25f, 0, 0, 0, 0, 0, 0, 0, 0, 0, -2.5f, 3.5f };
			for (int i = 0; i < moved.length; i++)
				assertEquals(type + " value " + i, standing[i] + moved[i], sneaking[i], EPS);
		}
	}

	@Test
	public void ridingBendsTheLegsAndABoatTurnsTheTail() {
		for (char type : TYPES) {
			// B's tail neither damps its pitch nor shifts aside while riding
			boolean b = type == 'B';
			ModelProtogen model = new ModelProtogen(type);
			render(model, 0, 0, 0);
			// Slots are LeftLeg 0-5, RightLeg 6-11 and Shape1 12-17.
			float[] standing = pose(model, "LeftLeg", "RightLeg", "Shape1");
			model.field_78093_q = true;
			// The riding flag stays on for all three mounts, including none; only the ridden
			// entity's name differs between them.
			for (String mount : new String[] { null, "Horse", "Boat" }) {
				player.ridingEntity = mount == null ? null : new Entity(mount);
				render(model, 0, 0, 0);
				float[] riding = pose(model, "LeftLeg", "RightLeg", "Shape1");
				boolean boat = "Boat".equals(mount);
				// For every mount the LeftLeg pitch drops by 0.6, the LeftLeg roll rises by 0.4
				// and the RightLeg roll drops by 0.4. On A and C a standing tail pitch of 0.2
				// becomes 0.2 * 0.5 + 0.25 = 0.35.
				assertEquals(standing[0] - 0.6f, riding[0], EPS);
				assertEquals(standing[2] + 0.4f, riding[2], EPS);
				assertEquals(standing[8] - 0.4f, riding[8], EPS);
				assertEquals(b ? standing[12] : standing[12] * 0.5f + 0.25f, riding[12], EPS);
				// Only on a boat does the tail root yaw drop by 0.85 and, on A and C, its pivot x
				// move by -2.
				assertEquals(standing[13] - (boat ? 0.85f : 0), riding[13], EPS);
				assertEquals(standing[15] - (boat && !b ? 2 : 0), riding[15], EPS);
			}
		}
	}

	@Test
	public void sleepingLowersTheLegsAndLiftsTheTail() {
		for (char type : TYPES) {
			ModelProtogen model = new ModelProtogen(type);
			render(model, 0, 0, 10);
			// Slots are LeftLeg 0-5 and Shape1 6-11. ageInTicks is 10 in both frames, so only the
			// sleeping flag differs.
			float[] awake = pose(model, "LeftLeg", "Shape1");
			player.sleeping = true;
			render(model, 0, 0, 10);
			float[] asleep = pose(model, "LeftLeg", "Shape1");
			assertEquals(awake[0] - 0.25f, asleep[0], EPS);
			assertEquals(awake[6] + 0.75f, asleep[6], EPS);
			player.sleeping = false;
		}
	}

	@Test
	public void elytraFlightLowersTheTailAndStopsTheWalkSpread() {
		for (char type : TYPES) {
			ModelProtogen model = new ModelProtogen(type);
			render(model, 0, 0, 10);
			float[] standing = pose(model, "LeftLeg", "Shape1");
			player.elytraFlying = true;
			// An amount of 1 at limbSwing 0 gives a spread of cos(0) * 0.2 = 0.2. By the first
			// test's formula, that is a walking left leg yaw of -0.194 + 0.33 = 0.136; in flight
			// only the -0.194 base is left.
			render(model, 0, 1f, 10);
			float[] flying = pose(model, "LeftLeg", "Shape1");
			assertEquals(-0.194f, flying[1], EPS);
			// The LeftLeg roll rises by 0.25, and the Shape1 pitch and pivot y (slots 6 and 10)
			// move by -0.75 and +1.
			assertEquals(standing[2] + 0.25f, flying[2], EPS);
			assertEquals(standing[6] - 0.75f, flying[6], EPS);
			assertEquals(standing[10] + 1f, flying[10], EPS);
			player.elytraFlying = false;
		}
	}

	@Test
	public void theHeadTiltIsDampedPastTheLimit() {
		for (char type : TYPES) {
			ModelProtogen model = new ModelProtogen(type);
			// 1.025 plus the 0.175 tilt is 1.2. The expected value keeps 0.8 plus a quarter of the
			// 0.4 above it, giving 0.9.
			model.field_78116_c.field_78795_f = 1.025f;
			render(model, 0, 0, 0);
			assertEquals(0.8f + 0.4f * 0.25f, part(model.head, "Head").field_78795_f, EPS);
		}
	}

	@Test
	public void earsSwayOnAAndCAndStayStillOnB() {
		// Sway inputs: cos and sin of 10 ticks * 0.067, plus a bob of sin(limbSwing 2 * 0.85) *
		// 0.01 added to each ear angle checked here.
		float animX = MathHelper.func_76134_b(10 * 0.067f);
		float animX2 = MathHelper.func_76126_a(10 * 0.067f);
		float animY = MathHelper.func_76126_a(2f * 0.85f) * 0.02f * 0.5f;

		ModelProtogen a = new ModelProtogen('A');
		render(a, 2f, 0.5f, 10);
		assertEquals(animX * .025f + 0.7f + animY, part(a.head, "LeftEar").field_78795_f, EPS);
		assertEquals(animX * -.05f - .455f + animY, part(a.head, "RightEar").field_78796_g, EPS);

		ModelProtogen c = new ModelProtogen('C');
		render(c, 2f, 0.5f, 10);
		assertEquals(0.35f + animX * 0.025f + animY, part(c.head, "LeftEar").field_78795_f, EPS);
		assertEquals(-0.175f + animX2 * 0.025f + animY, part(c.head, "RightEarB").field_78795_f, EPS);

		ModelProtogen b = new ModelProtogen('B');
		render(b, 2f, 0.5f, 10);
		// B's left ear is expected at fixed angles despite the nonzero ticks and walk.
		ModelRenderer ear = part(b.head, "LeftEar");
		assertArrayEquals(new float[] { .96f, .87f, -.175f },
				new float[] { ear.field_78795_f, ear.field_78796_g, ear.field_78808_h }, EPS);
	}

	@Test
	public void theSameInputGivesTheSamePoseEveryFrame() {
		for (char type : TYPES) {
			ModelProtogen model = new ModelProtogen(type);
			// Every pose flag is on at once and the model renders twice with identical input. Any
			// piece whose angle is added to each frame, rather than set, would differ on the
			// second pass.
			model.field_78117_n = model.field_78093_q = true;
			player.ridingEntity = new Entity("Boat");
			player.sleeping = player.elytraFlying = true;
			render(model, 1f, 1f, 5);
			float[] first = everyPart(model);
			render(model, 1f, 1f, 5);
			assertArrayEquals(first, everyPart(model), EPS);
		}
	}

	/** Rotation x, y, z and pivot x, y, z of the named body parts, one after the other. */
	private static float[] pose(ModelProtogen model, String... names) {
		List<ModelRenderer> parts = new ArrayList<ModelRenderer>();
		for (String name : names)
			parts.add(part(model.body, name));
		return angles(parts);
	}

	/** The pose of every named part of the head and the body. */
	private static float[] everyPart(ModelProtogen model) {
		List<ModelRenderer> parts = new ArrayList<ModelRenderer>();
		// Collects each field declared exactly as ModelRenderer on the concrete head and body
		// classes, so new pieces are covered without listing names.
		for (ModelProtogenPart owner : new ModelProtogenPart[] { model.head, model.body })
			for (Field field : owner.getClass().getDeclaredFields())
				if (field.getType() == ModelRenderer.class)
					parts.add(part(owner, field.getName()));
		return angles(parts);
	}

	private static float[] angles(List<ModelRenderer> parts) {
		// Six slots per piece, so piece i starts at i * 6; an empty list yields an empty array.
		float[] values = new float[parts.size() * 6];
		for (int i = 0; i < parts.size(); i++) {
			ModelRenderer p = parts.get(i);
			float[] one = { p.field_78795_f, p.field_78796_g, p.field_78808_h, p.field_78800_c, p.field_78797_d,
					p.field_78798_e };
			System.arraycopy(one, 0, values, i * 6, 6);
		}
		return values;
	}
}
