// Stand-in for Minecraft's DynamicRegistryManager (class_5455): the registries a level and a
// connection hand to value readers and writers; the stand-in game keeps none beyond class_7923.
package net.minecraft;

public final class class_5455 {
}
