package com.prilatix;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int launch_screen = 2131427383;

        private layout() {
        }
    }

    public static final class style {
        public static int SplashScreen_SplashAnimation = 2131821060;
        public static int SplashScreen_SplashTheme = 2131821061;
        public static int SplashViewTheme = 2131821062;

        private style() {
        }
    }
}
