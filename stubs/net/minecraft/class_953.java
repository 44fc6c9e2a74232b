// Stand-in for Minecraft's renderer of a thrown item entity; nothing is drawn here.
package net.minecraft;

public class class_953 {
}
