// Stand-in for Play services' obfuscated ad request and its builder.
package com.google.android.gms.ads;

public class c_2 {
    public static class a_2 {
        public a_2 b(String testDevice) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
