/*
 * Empty screen that inherits all of its behaviour from AppCompatActivity; VIP buttons open it.
 */
package com.torritix.sure3oddsdaily;

import androidx.appcompat.app.AppCompatActivity;

public class DoubleChance extends AppCompatActivity {
}
