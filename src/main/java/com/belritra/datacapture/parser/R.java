package com.belritra.datacapture.parser;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_camera_primary = 2131230951;
        public static final int ic_camera_primary_pressed = 2131230952;
        public static final int ic_camera_secondary = 2131230953;
        public static final int ic_camera_secondary_pressed = 2131230954;
        public static final int ic_torch_off = 2131230965;
        public static final int ic_torch_off_pressed = 2131230966;
        public static final int ic_torch_on = 2131230967;
        public static final int ic_torch_on_pressed = 2131230968;
        public static final int ic_zoomed_in = 2131230969;
        public static final int ic_zoomed_in_pressed = 2131230970;
        public static final int ic_zoomed_out = 2131230971;
        public static final int ic_zoomed_out_pressed = 2131230972;

        private drawable() {
        }
    }

    public static final class integer {
        public static final int belritra_thread_priority = 2131427381;

        private integer() {
        }
    }

    public static final class layout {
        public static final int hint_view = 2131558447;

        private layout() {
        }
    }

    public static final class raw {
        public static final int beep = 2131820544;

        private raw() {
        }
    }

    public static final class style {
        public static final int DefaultBelritraHintStyle = 2131951890;

        private style() {
        }
    }
}
