/*
 * A jj3 operation whose shared instance c passes 0, 2 and 1 to its superclass. Its a method reads
 * a holder and an anchor from the writer, walks objectDesc from its current position to the
 * anchor's resolved position while tallying slots, and writes the tally into the holder's a field.
 */
package unnamed;

public final class gi3 extends jj3 {
    public static final gi3 c = new gi3(0, 2, 1);

    /**
     * Moves the writer forward to the anchored group, counting the nodes in front of it,
     * and stores the count in the first argument.
     */
    @Override
    public final void a(tc0 writer, ds args, wk4 objectDesc, lz3 ancestor, kj3 metadata) {
        xa2 current = (xa2) writer.c(0);
        int list = objectDesc.c((lr1) writer.c(1));
        // The anchor's position must lie beyond the current one; otherwise ph0.a is called.
        if (objectDesc.t >= list) {
            ph0.a("Check failed");
        }
        p13.C(objectDesc, args, list);
        int start = objectDesc.t;
        int parent;
        // Climbs from v through F until a slot for which x holds, or down to -1; the tally starts
        // just after it.
        for (parent = objectDesc.v; parent >= 0 && !objectDesc.x(parent); parent = objectDesc.F(objectDesc.b, parent)) {}
        int index = parent + 1;
        int count = 0;
        // Where u(start, index) holds, the scan steps one slot in and resets the count at an x
        // slot. Elsewhere it adds 1 for an x slot or E(index) otherwise, then jumps t(index)
        // slots.
        while (index < start) {
            if (objectDesc.u(start, index)) {
                if (objectDesc.x(index)) {
                    count = 0;
                }
                index++;
                continue;
            }
            count += objectDesc.x(index) ? 1 : objectDesc.E(index);
            index += objectDesc.t(index);
        }
        int position;
        while (true) {
            position = objectDesc.t;
            if (position >= list) {
                break;
            }
            // A slot where u(list, position) holds is entered with Q. If bit 0x40000000 is set in
            // its second word of five, D's value goes to args.i and the count restarts; any other
            // slot adds M().
            if (objectDesc.u(list, position)) {
                int groupPosition = objectDesc.t;
                if (groupPosition < objectDesc.u && (objectDesc.b[objectDesc.q(groupPosition) * 5 + 1] & 0x40000000) != 0) {
                    args.i(objectDesc.D(objectDesc.t));
                    count = 0;
                }
                objectDesc.Q();
                continue;
            }
            count += objectDesc.M();
        }
        // The loop stops once position reaches list, so ph0.a is called only when it went past.
        if (position != list) {
            ph0.a("Check failed");
        }
        current.a = count;
    }

    public gi3(int first, int second, int third) {
        super(first, second, third);
    }
}
