/*
 * Adds nothing to FileProvider; it only gives the provider its own class in this package.
 */
package com.rennolio.ebook.util;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
