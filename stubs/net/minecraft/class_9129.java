// Stand-in for Minecraft's packet buffer: bytes written, then flipped and read back.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
    /**
     * Fixed at 256 bytes, so writing past that throws, unlike Minecraft's buffer, which grows.
     */
    public final ByteBuffer bytes = ByteBuffer.allocate(256);
}
