/*
 * Holds one empty game test under the lifeisbitter namespace. PrefixGameTestTemplate(false) keeps
 * the class name out of its template name.
 */
package paladin.lifeisbitter.tests;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;

@GameTestHolder("lifeisbitter")
public class BasicGameTests {
    @GameTest
    @PrefixGameTestTemplate(false)
    public static void emptyTest(GameTestHelper helper){

    }
}
