package com.lansadex.module_luck;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * 转盘分区数量
     */
    public static int lp_item_count=0x7f040397;

    private attr() {}
  }

  public static final class drawable {
    public static int bg_edit=0x7f0801b1;

    private drawable() {}
  }

  public static final class id {
    public static int btn1=0x7f0a0099;

    public static int btn2=0x7f0a009a;

    public static int da_mao_xian=0x7f0a00e9;

    public static int item_content=0x7f0a017a;

    public static int item_delete=0x7f0a017c;

    public static int item_input=0x7f0a017e;

    public static int item_selected=0x7f0a017f;

    public static int item_title=0x7f0a0180;

    public static int luck_pan=0x7f0a01bd;

    public static int mode=0x7f0a01e1;

    public static int ok=0x7f0a021e;

    public static int question=0x7f0a0268;

    public static int result=0x7f0a0278;

    public static int rv=0x7f0a028d;

    public static int save=0x7f0a0297;

    public static int scrollView=0x7f0a02a0;

    public static int start=0x7f0a02eb;

    public static int title=0x7f0a031f;

    public static int title_bar=0x7f0a0321;

    public static int zhen_xin_hua=0x7f0a0440;

    private id() {}
  }

  public static final class layout {
    public static int activity_add_item=0x7f0d001d;

    public static int activity_swtich_mode=0x7f0d002f;

    public static int dialog_question=0x7f0d00ad;

    public static int dialog_result=0x7f0d00ae;

    public static int fragment_luck=0x7f0d00bd;

    public static int item_add=0x7f0d00cf;

    public static int item_add_footer=0x7f0d00d0;

    public static int item_mode=0x7f0d00d2;

    private layout() {}
  }

  public static final class styleable {
    public static int LuckPanView_lp_item_count = 0;

    public static int[] LuckPanView={0x7f040397};

    private styleable() {}
  }
}
