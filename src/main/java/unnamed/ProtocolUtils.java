/*
 * Turns a list of Go3 protocols into their names, dropping HTTP_1_0, and into a byte array of
 * length-prefixed names; also checks whether the VM is Dalvik.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProtocolUtils {
    public static ArrayList filterProtocolNames(List list) {
        List list2 = list;
        ArrayList arrayList = new ArrayList();
        for (Object next : list2) {
            Go3 protocol = (Go3) next;
            // HTTP_1_0 entries are dropped and all others keep their order.
            if (protocol != Go3.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each remaining protocol contributes its k field as its name.
            arrayList2.add(((Go3) it.next()).k);
        }
        return arrayList2;
    }

    public static byte[] encodeProtocols(List list) throws EOFException {
        ByteWriter byteWriter = new ByteWriter();
        for (String str2 : (ArrayList<String>) filterProtocolNames(list)) {
            int length = str2.length();
            // Each name is written as one byte holding its character count followed by the
            // characters, so a 2-character name takes a count byte of 2 and then the name.
            byteWriter.writeByte(length);
            byteWriter.writeString(0, length, str2);
        }
        // Reads back everything written, using the writer's size as the byte count.
        return byteWriter.readByteArray(byteWriter.size);
    }

    public static boolean isDalvik() {
        // True only when the java.vm.name property is exactly Dalvik; a missing property gives
        // false, since equals is called on the literal.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
