/*
 * Holds the source and target language of one interpreter as two plain strings, nested in
 * ScheduleInterpretersInfo.languages.
 */
package com.vc.sdk;

/**
 * The language pair an interpreter translates between.
 */
public final class ScheduleInterpreterLanguages {

    public final String sourceLanguage;
    public final String targetLanguage;

    /**
     * Stores both strings as given; nothing checks their format or that they are non-null, and
     * swapping them reverses the pair.
     */
    public ScheduleInterpreterLanguages(String sourceLanguage,
            String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    @Override
    public String toString() {
        return "ScheduleInterpreterLanguages{" + "sourceLanguage=" + sourceLanguage + ",targetLanguage=" + targetLanguage + "}";
    }
}
