// Stand-in for Minecraft.
package com.mojang.logging

object LogUtils {
  @JvmStatic fun getLogger(): org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).callerClass)
}
