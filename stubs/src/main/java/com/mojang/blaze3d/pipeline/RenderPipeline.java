// Stand-in for Minecraft's RenderPipeline: the stand-in game draws with Java2D and needs none.
package com.mojang.blaze3d.pipeline;

public final class RenderPipeline {
}
