package com.lansadex.module_gesture_and_guess;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static int fragment_gesture_and_guess = 2131558588;
        public static int dialog_tip = 2131558576;
        public static int dialog_timeout = 2131558575;
    }

    public static final class id {
        private id() {
        }

        public static int title_bar = 2131362593;
        public static int time = 2131362590;
        public static int topic = 2131362607;
        public static int change = 2131361993;
        public static int result = 2131362424;
        public static int cancel = 2131361979;
        public static int ok = 2131362334;
        public static int title = 2131362591;
    }
}
