// Stand-in for Minecraft.
package net.minecraft.gametest.framework

annotation class GameTest

class GameTestHelper
