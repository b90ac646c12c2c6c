/*
 * Turns Robolectric's captured log into "tag: message" strings that tests compare as whole lists,
 * so both the set and the order of entries under the listed tags are checked.
 */
package com.br.zenletix;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/** What the app and its framework logged so far, as "tag: message" lines, framework noise left out. */
final class AppLog
{
  /**
   * Entries under any other tag are dropped, so a class that logs under a new tag is invisible to
   * the assertions until its tag is added here.
   */
  private static final List<String> TAGS = List.of("ZenleTixApplication", "AssetCryptImpl",
    "TiApplication", "TiRootActivity", "V8Runtime", "KrollModule", "TiAnimationModule",
    "ImageViewModule", "CloudMessagingModule");

  private AppLog()
  {
  }

  static List<String> lines()
  {
    // Keeps the order in which entries were logged; a test that resets ShadowLog first sees only
    // what it caused itself.
    return ShadowLog.getLogs().stream()
      .filter(item -> TAGS.contains(item.tag))
      .map(item -> item.tag + ": " + item.msg)
      .collect(Collectors.toList());
  }
}
