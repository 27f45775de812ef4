package i.v;

import i.p.b.l_2;
import i.p.c.j_2;
import i.p.c.k_2;

public final class h_2 extends k_2 implements l_2 {
    public final CharSequence g;

    public h_2(CharSequence charSequence) {
        super(1);
        this.g = charSequence;
    }

    @Override
    public Object invoke(Object obj) {
        // Each argument must be an i.s.c_2 range, or the cast throws ClassCastException.
        i.s.c_2 range = (i.s.c_2) obj;
        j_2.e(range, "it");
        return e_2.z(this.g, range);
    }
}
