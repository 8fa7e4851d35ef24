package com.lansadex.module.user.other;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static int base_login_mode_item_layout = 2131558457;
    }

    public static final class id {
        private id() {
        }

        public static int btnLogin = 2131361954;
        public static int btnOneKeyLogin = 2131361956;
    }
}
