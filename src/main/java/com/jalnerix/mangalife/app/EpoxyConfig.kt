/*
 * An empty interface with no members, usable only as a type.
 */
package com.jalnerix.mangalife.app

interface EpoxyConfig
