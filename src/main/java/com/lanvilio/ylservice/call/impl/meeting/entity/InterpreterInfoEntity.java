/*
 * Describes one interpreter: member id, subject id, display name, whether they are in the meeting,
 * and three TranslationLanguageEntity values for the two languages of the pair and the one now
 * active. Each language field starts as its own new instance, so the getters return non-null until
 * a setter is passed null.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * An interpreter: who, the language pair and the language now spoken.
 */
public class InterpreterInfoEntity {
    private int userId;
    private String subjectId = "";
    private String displayName = "";
    private boolean inMeeting;
    private TranslationLanguageEntity firstLanguage = new TranslationLanguageEntity();
    private TranslationLanguageEntity secondLanguage = new TranslationLanguageEntity();
    /**
     * A separate object from the two pair languages; nothing here checks that it matches either
     * one, so the caller keeps them consistent.
     */
    private TranslationLanguageEntity activeLanguage = new TranslationLanguageEntity();

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isInMeeting() {
        return inMeeting;
    }

    public void setInMeeting(boolean inMeeting) {
        this.inMeeting = inMeeting;
    }

    public TranslationLanguageEntity getFirstLanguage() {
        return firstLanguage;
    }

    public void setFirstLanguage(TranslationLanguageEntity firstLanguage) {
        this.firstLanguage = firstLanguage;
    }

    public TranslationLanguageEntity getSecondLanguage() {
        return secondLanguage;
    }

    public void setSecondLanguage(TranslationLanguageEntity secondLanguage) {
        this.secondLanguage = secondLanguage;
    }

    public TranslationLanguageEntity getActiveLanguage() {
        return activeLanguage;
    }

    /**
     * Stores the reference it is given, not a copy, so later changes to that object show up here.
     */
    public void setActiveLanguage(TranslationLanguageEntity activeLanguage) {
        this.activeLanguage = activeLanguage;
    }

    @Override
    public String toString() {
        // Each language prints through TranslationLanguageEntity's own toString.
        return "InterpreterInfoEntity{" + "userId=" + userId + ", " + "subjectId=" + subjectId + ", " + "displayName=" + displayName + ", " + "inMeeting=" + inMeeting + ", " + "firstLanguage=" + firstLanguage + ", " + "secondLanguage=" + secondLanguage + ", " + "activeLanguage=" + activeLanguage + "}";
    }
}
