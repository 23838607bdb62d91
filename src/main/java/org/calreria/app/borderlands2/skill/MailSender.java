/*
 * Opens a chooser for sending a plain-text email to the developer_mail address, with the subject
 * "Feedback - " followed by the app name.
 */
package org.calreria.app.borderlands2.skill;

import android.app.Activity;
import android.content.Intent;

public class MailSender
{
    public static void sendFeedbackMail(Activity context)
    {
        // Send a mail:
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        String mail = context.getString(R.string.developer_mail);
        String app = context.getString(R.string.app_name);
        // The recipient array holds the address plus an empty second entry.
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]
        {
                mail, ""
        });
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback - "
                + app);
        emailIntent.setType("text/plain");
        // Wrapping the intent in createChooser shows the picker every time instead of using a
        // default mail app.
        context.startActivity(Intent.createChooser(emailIntent,
                "Send e-mail with"));
    }
}
