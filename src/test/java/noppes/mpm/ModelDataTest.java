/*
 * Checks that ModelData.get returns one object per player: the same object on repeat calls, and a
 * different one for another player.
 */
package noppes.mpm;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.minecraft.client.entity.AbstractClientPlayer;

public class ModelDataTest {
	@Test
	public void eachPlayerKeepsOneModelData() {
		AbstractClientPlayer one = new AbstractClientPlayer("One");
		AbstractClientPlayer other = new AbstractClientPlayer("Other");
		assertSame(ModelData.get(one), ModelData.get(one));
		assertNotSame(ModelData.get(one), ModelData.get(other));
	}
}
