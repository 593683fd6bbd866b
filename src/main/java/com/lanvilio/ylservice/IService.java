package com.lanvilio.ylservice;

/**
 * Marker of a service handed out by ServiceManager; each lives for the whole process.
 */
public interface IService {
}
