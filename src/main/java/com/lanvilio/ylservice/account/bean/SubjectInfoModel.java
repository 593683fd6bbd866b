/*
 * Describes the person behind an account as plain fields with getters and setters, and declares
 * four nested enums. Only groupInfos has a non-null starting value and emailBound starts false;
 * every other field starts null until set.
 */
package com.lanvilio.ylservice.account.bean;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.List;

/**
 * The person behind an account: name, contacts, type and departments.
 */
public class SubjectInfoModel implements Serializable {
    private String email;
    /**
     * Primitive boolean, so an object whose flag was never set reads false, never null.
     */
    private boolean emailBound;
    private SubjectGender gender;
    /**
     * Starts as an empty list so a fresh object can be iterated without a null check.
     * setGroupInfos replaces the list outright and stores null if it is given null.
     */
    private List<GroupInfoModel> groupInfos = new ArrayList<>();
    private String mobile;
    private String name;
    private String namePinyinForSearch;
    private PhoneInfoModel phoneInfoModel;
    /**
     * subType and type are separate fields with different enums: subType takes Pay or Free, while
     * type takes User, Device or Invalid.
     */
    private SubjectPayType subType;
    private String title;
    private SubjectType type;
    private String uid;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean getEmailBound() {
        return emailBound;
    }

    public void setEmailBound(boolean emailBound) {
        this.emailBound = emailBound;
    }

    public SubjectGender getGender() {
        return gender;
    }

    public void setGender(SubjectGender gender) {
        this.gender = gender;
    }

    /**
     * Returns the held list itself, not a copy, so adding to the result changes this object.
     */
    public List<GroupInfoModel> getGroupInfos() {
        return groupInfos;
    }

    public void setGroupInfos(List<GroupInfoModel> groupInfos) {
        this.groupInfos = groupInfos;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePinyinForSearch() {
        return namePinyinForSearch;
    }

    public void setNamePinyinForSearch(String namePinyinForSearch) {
        this.namePinyinForSearch = namePinyinForSearch;
    }

    public PhoneInfoModel getPhoneInfoModel() {
        return phoneInfoModel;
    }

    public void setPhoneInfoModel(PhoneInfoModel phoneInfoModel) {
        this.phoneInfoModel = phoneInfoModel;
    }

    public SubjectPayType getSubType() {
        return subType;
    }

    public void setSubType(SubjectPayType subType) {
        this.subType = subType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SubjectType getType() {
        return type;
    }

    public void setType(SubjectType type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public enum SubjectGender {
        Male,
        Female,
        Secrecy;
    }

    public enum SubjectPayType {
        Pay,
        Free;
    }

    public enum SubjectRole {
        User,
        Device,
        Administrator;
    }

    public enum SubjectType {
        User,
        Device,
        Invalid;
    }
}
