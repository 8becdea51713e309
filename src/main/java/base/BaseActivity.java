package base;

import g.h_2;

/**
 * Activity base of the SMART2 screens.
 */
public class BaseActivity extends h_2 {
}
