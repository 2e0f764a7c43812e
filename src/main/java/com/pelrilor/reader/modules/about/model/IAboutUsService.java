/*
 * Empty service interface for the about screen; it declares no methods.
 */
package com.pelrilor.reader.modules.about.model;

public interface IAboutUsService {
}
