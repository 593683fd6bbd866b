package com.lanvilio.ylservice.netdisk.qrcode.listener;

/**
 * Listener of the QR code handler; the handler reports nothing of its own yet.
 */
public interface IQRCodeListener {
}
