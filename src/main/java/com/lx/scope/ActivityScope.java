package com.lx.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * One instance per page component: a binding with this scope is kept as long as the component
 * built for one Activity or Fragment.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
