package ml.sky233.zero.music.runtime;

import i3.b_2;

import o2.h_2;

import y2.l_2;

import z2.e_2;

/**
 * Default printer for the script's print command. It writes each value on its own line to standard
 * output. setPrinter replaces it.
 */
final class ZeroCodeRuntimePrintBlock extends e_2 implements l_2 {
    public static final ZeroCodeRuntimePrintBlock INSTANCE = new ZeroCodeRuntimePrintBlock();

    public ZeroCodeRuntimePrintBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        printValue(obj);
        return h_2.a;
    }

    public final void printValue(Object all) {
        b_2.k(all, "it");
        System.out.println(all);
    }
}
