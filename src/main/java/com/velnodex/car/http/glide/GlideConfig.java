package com.velnodex.car.http.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 全局配置，Glide 的注解处理器据此生成 {@link GlideApp}
 */
@GlideModule
public final class GlideConfig extends AppGlideModule {
}
