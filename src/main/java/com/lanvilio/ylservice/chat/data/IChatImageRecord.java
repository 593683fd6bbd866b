package com.lanvilio.ylservice.chat.data;

/**
 * A chat item that shows a picture.
 */
public interface IChatImageRecord {
    ImageRecord getImageRecord();
}
