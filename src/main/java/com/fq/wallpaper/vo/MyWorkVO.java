/*
 * Subclass of VideoVO with no members of its own, giving work items a separate type.
 */
package com.fq.wallpaper.vo;

public class MyWorkVO extends VideoVO {
}
