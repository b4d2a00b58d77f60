/*
 * Declares the mod's server settings as a NeoForge config spec and mirrors each loaded value into
 * a plain static field for other code to read. The five spec entries are defined in order on one
 * shared builder, SPEC is built after them, and onLoad copies the current values into the public
 * fields whenever the mod bus delivers a config event.
 */
package paladin.lifeisbitter;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = Lifeisbitter.MODID, bus = EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * Unit labels are passed as the first comment line of the train entries, so the unit appears
     * above each description in the generated file.
     */
    static String mps = "[in Blocks/Second]";
    static String acc = "[in Blocks/Second²]";

    /**
     * Until onLoad first runs, these fields hold Java defaults (false and 0), not the spec
     * defaults.
     */
    public static boolean requireSolidFuelForRocket;
    public static boolean requireSolidFuelForRocketAlways;

    public static float rocketFueledTrainTopSpeed;
    public static float rocketFueledTrainTopTurningSpeed;
    public static float rocketFueledTrainAcceleration;

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    private static final ModConfigSpec.BooleanValue REQUIRE_SOLID_FUEL_FOR_ROCKET = BUILDER
        .comment("Require solid fuel to craft fireworks for elytra flight?")
        .define("requireSolidFuelForRocket", true);

    private static final ModConfigSpec.BooleanValue REQUIRE_SOLID_FUEL_FOR_ROCKET_ALWAYS = BUILDER
        .comment("Require solid fuel to craft all types of fireworks?")
        .define("requireSolidFuelForRocketAlways", false);

    /**
     * The upper bound of Float.MAX_VALUE keeps the later floatValue() conversion finite; for
     * example, the default 64.0 becomes 64.0f.
     */
    private static final ModConfigSpec.DoubleValue ROCKET_FUELED_TRAIN_TOP_SPEED = BUILDER
        .comment(mps, "The top speed of rocket fueled Trains.")
        .defineInRange("rocketFueledTrainTopSpeed", 64d, 0, Float.MAX_VALUE);

    private static final ModConfigSpec.DoubleValue ROCKET_FUELED_TRAIN_TOP_TURNING_SPEED = BUILDER
        .comment(mps, "The top speed of rocket fueled Trains during a turn.")
        .defineInRange("rocketFueledTrainTopTurningSpeed", 32d, 0, Float.MAX_VALUE);

    private static final ModConfigSpec.DoubleValue ROCKET_FUELED_TRAIN_ACCELERATION = BUILDER
        .comment(acc, "The acceleration of rocket fueled Trains.")
        .defineInRange("rocketFueledTrainAcceleration", 5d, 0, Float.MAX_VALUE);

    /**
     * SPEC is built after every define, so all five entries belong to it.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        // The values are read without checking which config fired; Lifeisbitter registers SPEC as
        // this mod's only config.
        requireSolidFuelForRocket = REQUIRE_SOLID_FUEL_FOR_ROCKET.get();
        requireSolidFuelForRocketAlways = REQUIRE_SOLID_FUEL_FOR_ROCKET_ALWAYS.get();
        rocketFueledTrainTopSpeed = ROCKET_FUELED_TRAIN_TOP_SPEED.get().floatValue();
        rocketFueledTrainTopTurningSpeed = ROCKET_FUELED_TRAIN_TOP_TURNING_SPEED.get().floatValue();
        rocketFueledTrainAcceleration = ROCKET_FUELED_TRAIN_ACCELERATION.get().floatValue();
    }
}
