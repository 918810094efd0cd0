package net.minecraft;

/** Stand-in for Minecraft's Util: opening an address prints it, as no browser is here. */
public class class_156 {
    private static final class_158 OPERATING_SYSTEM = new class_158();

    public static class_158 method_668() {
        return OPERATING_SYSTEM;
    }

    /** Stand-in for Util.OperatingSystem. */
    public static class class_158 {
        public void method_670(String url) {
            System.out.println("open " + url);
        }
    }
}
