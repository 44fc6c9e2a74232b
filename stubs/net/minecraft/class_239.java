// Stand-in for Minecraft's HitResult: what a thrown entity ran into.
package net.minecraft;

public record class_239(class_1297 entity) {
}
