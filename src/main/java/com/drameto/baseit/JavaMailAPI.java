/*
 * Sends one plain-text mail on an AsyncTask's background thread. The constructor stores the
 * recipient, subject and body, and a caller starts the work with execute(). doInBackground then
 * builds a new SMTP session that logs in as Utils.EMAIL with Utils.PASSWORD and sends the mail
 * with Transport.send. Because the send runs off the main thread, execute() returns before the
 * mail is sent, and the caller never learns whether it went out. An AsyncTask instance can be
 * executed only once, so each mail needs a new JavaMailAPI.
 */
package com.drameto.baseit;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one mail in the background from Utils.EMAIL. The SMTP server is a setting: the system
 * properties mail.smtp.host, mail.smtp.port and mail.smtp.ssl.enable, by default the mail
 * provider's server over SSL. A failed send is logged and does not stop the app.
 */
public class JavaMailAPI extends AsyncTask<Void, Void, Void> {
    /**
     * Set once in the constructor and only read later in doInBackground on the worker thread.
     */
    private String email, subject, message;

    public JavaMailAPI(Context context, String email, String subject, String message) {
        this.email = email;
        this.subject = subject;
        this.message = message;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Properties properties = new Properties();
        // Each setting is read with System.getProperty, so a JVM property, for example one set by
        // a test, can send the mail to another host or port. The default applies only when the
        // property is unset.
        properties.put("mail.smtp.host", System.getProperty("mail.smtp.host", "smtp.gmail.com"));
        properties.put("mail.smtp.port", System.getProperty("mail.smtp.port", "465"));
        properties.put("mail.smtp.ssl.enable", System.getProperty("mail.smtp.ssl.enable", "true"));
        // Makes the session ask the Authenticator below for a user name and password when it
        // connects.
        properties.put("mail.smtp.auth", "true");

        // Session.getInstance creates a new session on each call rather than reusing the shared
        // default one. The settings above therefore apply to each send.
        Session session = Session.getInstance(properties, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(Utils.EMAIL, Utils.PASSWORD);
            }
        });
        try {
            MimeMessage mimeMessage = new MimeMessage(session);
            mimeMessage.setFrom(new InternetAddress(Utils.EMAIL));
            // A malformed recipient makes InternetAddress throw AddressException, which is a
            // MessagingException, so the catch below also handles it.
            mimeMessage.addRecipient(Message.RecipientType.TO, new InternetAddress(email));
            mimeMessage.setSubject(subject);
            mimeMessage.setText(message);
            // Connects, sends and closes in one call. A connection, login or delivery failure is
            // thrown as a MessagingException.
            Transport.send(mimeMessage);
        } catch (MessagingException e) {
            // The error is logged with the recipient and then dropped. The task still returns
            // normally, so the app keeps running.
            Log.e("JavaMailAPI", "The mail to " + email + " was not sent", e);
        }
        return null;
    }
}
