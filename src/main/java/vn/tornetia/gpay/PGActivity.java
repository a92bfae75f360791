/*
 * Bare activity whose creation only calls the superclass and sets no content view.
 */
package vn.tornetia.gpay;

import android.app.Activity;
import android.os.Bundle;

public class PGActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
