/*
 * Activity with no behaviour of its own beyond its base class.
 */
package com.torreto.dualwhatsapp.activity;

import android.support.v7.app.c;

public class AddGroupActivity extends c {
}
