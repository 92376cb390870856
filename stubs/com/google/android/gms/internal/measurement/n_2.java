// Stand-in for a gms measurement script value (zzaq), with the undefined/null constants and a value-equality base.
package com.google.android.gms.internal.measurement;

public interface n_2 {
    n_2 o = new Value("undefined") { };
    n_2 p = new Value("null") { };
    n_2 v_3 = new q_2("");

    /** Base of the value types: equal when of the same class with equal contents. */
    abstract class Value implements n_2 {
        protected final Object v;

        protected Value(Object v) {
            this.v = v;
        }

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && java.util.Objects.equals(((Value) o).v, v);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(v);
        }

        @Override
        public String toString() {
            return String.valueOf(v);
        }
    }
}
