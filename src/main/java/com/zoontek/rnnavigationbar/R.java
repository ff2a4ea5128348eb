package com.zoontek.rnnavigationbar;

public final class R {
  private R() {}

  public static final class attr {
    public static int enforceNavigationBarContrast = 0x7f0301f8;
    private attr() {}
  }
}
