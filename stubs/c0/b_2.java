// Stand-in for the emoji2 flatbuffer MetadataList table.
package c0;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class b_2 {
    public final ByteBuffer A;
    public final int x;

    public b_2(ByteBuffer bb) {
        this.A = bb.order(ByteOrder.LITTLE_ENDIAN);
        this.x = bb.getInt(bb.position()) + bb.position();
    }

    /** Offset of the field at vtableOffset, 0 when absent. */
    public int a(int vtableOffset) {
        int vt = x - A.getInt(x);
        return vtableOffset < A.getShort(vt) ? A.getShort(vt + vtableOffset) : 0;
    }

    /** A table without fields (metadata version 0). */
    public static b_2 empty() {
        ByteBuffer bb = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(0, 8).putShort(4, (short) 4).putShort(6, (short) 4).putInt(8, 4);
        return new b_2(bb);
    }
}
