package com.drameto.baseit;

import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import org.junit.rules.ExternalResource;

import java.util.Arrays;

/** A GreenMail SMTP server on this machine, with JavaMailAPI's server setting pointed at it. */
public class LocalMail extends ExternalResource {
    private GreenMail server;

    @Override
    protected void before() {
        server = new GreenMail(ServerSetupTest.SMTP);
        server.start();
        server.setUser(Utils.EMAIL, Utils.PASSWORD);
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", String.valueOf(ServerSetupTest.SMTP.getPort()));
        System.setProperty("mail.smtp.ssl.enable", "false");
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Waits for the count of mails, and gives each as "to | subject | text", in sorted order. */
    public String[] received(int count) throws Exception {
        assertTrue(server.waitForIncomingEmail(10000, count));
        MimeMessage[] messages = server.getReceivedMessages();
        String[] mails = new String[messages.length];
        for (int i = 0; i < messages.length; i++) {
            mails[i] = messages[i].getAllRecipients()[0] + " | " + messages[i].getSubject() + " | " + GreenMailUtil.getBody(messages[i]).replace("\r\n", "\n");
        }
        Arrays.sort(mails);
        return mails;
    }
}
