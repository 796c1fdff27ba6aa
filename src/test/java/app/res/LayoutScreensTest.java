/*
 * Checks the app's layouts and views under Robolectric by reading its own sources and resources
 * from src/main. Each test collects failures in a list and asserts that it is empty, joining the
 * failures as the message so one run reports them all. A lower bound on the count checked keeps an
 * empty scan from passing. inflate, which applies the application theme, serves all three tests,
 * while source and the regex patterns decide which layout a class shows. The bindings test runs
 * generated binding constructors on instances made without constructors, then checks layout params
 * casts with parents.
 */
package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The app's own layouts (src/main/res/layout) inflate; each filler activity shows its layout; each ButterKnife
 * binding finds the views it binds, of the types it casts to, in a layout that its class names.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutScreensTest {

    /**
     * Matches any layout reference; it is used for nested classes, whose outer file is scanned in
     * full.
     */
    private static final Pattern LAYOUT = Pattern.compile("R\\.layout\\.(\\w+)");
    /**
     * Matches a layout a class shows: one passed to setContentView, initContentView, inflateView
     * or inflate, one returned, or one followed by this, container or null. Exactly one of the two
     * groups is set per match.
     */
    private static final Pattern SCREEN = Pattern.compile("(?:setContentView\\(|initContentView\\(|return |inflateView\\(\\w+, \\w+, |inflate\\(\\w+, )"
            + "R\\.layout\\.(\\w+)|R\\.layout\\.(\\w+), (?:this|container|null)\\b");
    /**
     * A class, interface or enum header at the start of a line, up to and including its opening
     * brace.
     */
    private static final Pattern NESTED =
            Pattern.compile("(?m)^\\s*(?:(?:public|private|protected|static|final|abstract) )*(?:class|interface|enum) \\w+[^{;]*\\{");
    /**
     * Group 1 is the optional qualifier before LayoutParams and group 2 the cast field, which is
     * matched only when its name starts with m.
     */
    private static final Pattern PARAMS = Pattern.compile("\\((?:(\\w+)\\.)?LayoutParams\\) (m\\w+)\\.getLayoutParams\\(\\)");

    /** Each layout inflates into a parent and measures and lays out on a phone-sized screen. */
    @Test
    public void everyLayoutInflates() throws Exception {
        List<String> failed = new ArrayList<>();
        Set<String> layouts = layouts();
        for (String name : layouts) {
            try {
                ViewGroup parent = inflate(name);
                // Width is exactly 1080 px and height at most 1920, so wrap_content roots take
                // their own height, which layout then uses.
                parent.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
                parent.layout(0, 0, 1080, parent.getMeasuredHeight());
            } catch (Throwable t) {
                failed.add(name + ": " + cause(t));
            }
        }
        assertTrue(layouts.size() > 800);
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    /** Each filler activity of the manifest (its code only sets a layout) opens and shows that layout's views. */
    @Test
    public void fillerActivitiesShowTheirLayouts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Matches from extends Activity to a setContentView(R.layout.x); followed only by the
        // closing braces of its method and class; group 1 is the layout.
        Pattern filler = Pattern.compile("extends Activity \\{.*?setContentView\\(R\\.layout\\.(\\w+)\\);\\s*}\\s*}\\s*",
                Pattern.DOTALL);
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (ActivityInfo info : activities) {
            Matcher m = filler.matcher(source(info.name));
            // Activities whose source is missing or does more than set a layout are skipped and
            // not counted.
            if (!m.find()) continue;
            opened++;
            try {
                ActivityController<? extends Activity> screen =
                        Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
                ViewGroup content = screen.get().findViewById(android.R.id.content);
                // Both sides become maps from id name to view class, so an activity passes when
                // its content has the same ids with the same classes as a fresh inflation.
                assertEquals(views(inflate(m.group(1))), views(content));
                screen.destroy();
            } catch (Throwable t) {
                failed.add(info.name + ": " + cause(t));
            }
        }
        assertTrue(opened > 180);
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    /**
     * Each ButterKnife binding, run on the layout that its class shows, finds the views it binds with the types it
     * casts to, and the views whose layout params the class casts sit in that type of parent.
     */
    @Test
    public void bindingsFindTheirViews() throws Exception {
        Set<String> layouts = layouts();
        List<Path> sources;
        try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
            sources = files.filter(f -> f.toString().endsWith(".java")).sorted().toList();
        }
        // Each bound class with its binding constructor: the ButterKnife bindings in the build, then the classes
        // without one of their own, which ButterKnife binds with their nearest superclass's.
        Map<Class<?>, Constructor<?>> targets = new LinkedHashMap<>();
        for (Path file : sources) {
            if (!file.toString().endsWith("_ViewBinding.java")) continue;
            try {
                // A generated binding has a public constructor (target, View), and the type of its
                // first parameter is the class it binds.
                for (Constructor<?> c : Class.forName(className(file)).getConstructors()) {
                    if (c.getParameterCount() == 2 && c.getParameterTypes()[1] == View.class) targets.put(c.getParameterTypes()[0], c);
                }
            } catch (ClassNotFoundException notInBuild) {
                // not in the compile set yet
            }
        }
        Set<String> bound = new java.util.HashSet<>();
        for (Class<?> c : targets.keySet()) bound.add(c.getSimpleName());
        Map<Class<?>, Constructor<?>> inherited = new LinkedHashMap<>();
        for (Path file : sources) {
            // Only classes whose source declares a direct superclass with a bound simple name are
            // looked at; the loop below then walks the real superclass chain to the nearest bound
            // class.
            Matcher sup = Pattern.compile("public class \\w+ extends (\\w+)").matcher(Files.readString(file));
            if (file.toString().endsWith("_ViewBinding.java") || !sup.find() || !bound.contains(sup.group(1))) continue;
            try {
                // Passing initialize false loads the class without running its static
                // initializers.
                Class<?> c = Class.forName(className(file), false, getClass().getClassLoader());
                // The loop stops at once for a class that already has a binding, so it keeps its
                // own.
                for (Class<?> s = c.getSuperclass(); s != null && !targets.containsKey(c); s = s.getSuperclass()) {
                    if (targets.containsKey(s)) {
                        inherited.put(c, targets.get(s));
                        break;
                    }
                }
            } catch (ClassNotFoundException notInBuild) {
                // not in the compile set yet
            }
        }
        targets.putAll(inherited);

        // allocateInstance creates each target without running any of its constructors, and the
        // binding constructor then sets its view fields from the inflated layout; Unsafe is
        // reached only by reflection.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        List<String> failed = new ArrayList<>();
        int checked = 0;
        for (Map.Entry<Class<?>, Constructor<?>> entry : targets.entrySet()) {
            Class<?> target = entry.getKey();
            if (Modifier.isAbstract(target.getModifiers())) continue;
            // The layout that the class (or the nearest superclass that does) shows: setContentView, getLayoutId's
            // return, inflate into itself or its container; a holder's, the layouts its outer class's file names.
            StringBuilder chain = new StringBuilder();
            Set<String> named = new LinkedHashSet<>();
            for (Class<?> c = target; c != null; c = c.getSuperclass()) {
                // A nested class name maps to its outer file by dropping everything from the first
                // $.
                String source = source(c.getName().replaceAll("\\$.*", ""));
                // chain collects every scanned source so that parents can look for casts and
                // imports across the class and its superclasses.
                chain.append(source);
                // Top-level classes have their nested class bodies removed first, so layouts
                // inflated inside nested classes do not count.
                Matcher m = target.getEnclosingClass() == null ? SCREEN.matcher(topLevel(source)) : LAYOUT.matcher(source);
                while (m.find()) {
                    String layout = m.group(1) != null ? m.group(1) : m.group(2);
                    // Only names found in src/main/res/layout count; other references are dropped.
                    if (layouts.contains(layout)) named.add(layout);
                }
                // The search stops at the first class in the chain that names a layout, and a
                // nested class only ever checks its outer file.
                if (!named.isEmpty() || target.getEnclosingClass() != null) break;
            }
            // Classes with no layout found are skipped and not counted in checked.
            if (named.isEmpty()) continue;
            checked++;
            List<String> errors = new ArrayList<>();
            for (String layout : named) {
                try {
                    Object instance = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, target);
                    entry.getValue().newInstance(instance, inflate(layout));
                    // The first layout that binds ends the search: earlier failures are dropped
                    // and replaced by the params check for that binding.
                    errors.clear();
                    errors.addAll(parents(target, instance, chain.toString()));
                    break;
                } catch (Throwable t) {
                    errors.add(layout + ": " + cause(t));
                }
            }
            if (!errors.isEmpty()) failed.add(target.getName() + " -> " + errors);
        }
        assertTrue(checked + " checked", checked > 600);
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    /** The source without the bodies of the classes nested in its class. */
    private static String topLevel(String source) {
        // The first match is the top-level class header, which stays; each later match is a nested
        // header. With no match the source is returned whole.
        Matcher m = NESTED.matcher(source);
        if (!m.find()) return source;
        StringBuilder out = new StringBuilder();
        int from = 0;
        while (m.find()) {
            if (m.start() < from) continue;
            out.append(source, from, m.start());
            int depth = 1;
            // Counts braces from just after the header's { at depth 1, and from ends just past the
            // matching }, so a nested class declared between two members is cut out, header and
            // body.
            for (from = m.end(); depth > 0 && from < source.length(); from++) {
                if (source.charAt(from) == '{') depth++;
                if (source.charAt(from) == '}') depth--;
            }
        }
        return out.append(source.substring(from)).toString();
    }

    private static String className(Path file) {
        // E.g. src/main/java/a/b/C_ViewBinding.java becomes a.b.C_ViewBinding; the prefix only
        // strips from relative paths with / separators.
        return file.toString().replaceAll("^src/main/java/|\\.java$", "").replace('/', '.');
    }

    /** Bound views whose layout params the code casts, as in {@code (FrameLayout.LayoutParams) mX.getLayoutParams()}, sit in that parent. */
    private static Set<String> parents(Class<?> target, Object instance, String sources) throws Exception {
        Set<String> errors = new LinkedHashSet<>();
        Matcher m = PARAMS.matcher(sources);
        while (m.find()) {
            Field field = null;
            for (Class<?> c = target; c != null && field == null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) if (f.getName().equals(m.group(2))) field = f;
            }
            if (field == null || !View.class.isAssignableFrom(field.getType())) continue;
            field.setAccessible(true);
            View view = (View) field.get(instance);
            String simple = m.group(1) == null ? "LayoutParams" : m.group(1);
            Matcher imported = Pattern.compile("import ([\\w.]+)\\." + simple + ";").matcher(sources);
            Class<?> params = null;
            if (imported.find()) {
                // A qualified cast resolves through its import: import android.widget.FrameLayout;
                // with FrameLayout.LayoutParams gives android.widget.FrameLayout$LayoutParams, and
                // an unqualified cast with import android.widget.FrameLayout.LayoutParams; gives
                // the same class.
                params = Class.forName(imported.group(1) + (m.group(1) == null ? "" : "." + simple) + "$LayoutParams");
            } else if (m.group(1) == null) {
                // An unqualified cast with no import is taken as a LayoutParams class nested in
                // the target or one of its superclasses.
                for (Class<?> c = target; c != null && params == null; c = c.getSuperclass()) {
                    for (Class<?> inner : c.getDeclaredClasses()) if (inner.getSimpleName().equals("LayoutParams")) params = inner;
                }
            }
            // A qualified cast without a matching import, or a null view, is not checked.
            if (params != null && view != null && !params.isInstance(view.getLayoutParams())) {
                errors.add(m.group(2) + " sits in a " + view.getParent().getClass().getName() + ", the code takes its "
                        + params.getName());
            }
        }
        return errors;
    }

    /** The layouts of src/main/res/layout, by name. */
    private static Set<String> layouts() {
        Set<String> names = new java.util.TreeSet<>();
        for (String f : new File("src/main/res/layout").list()) names.add(f.replaceAll("\\.xml$", ""));
        return names;
    }

    private static String source(String className) throws IOException {
        Path file = Path.of("src/main/java", className.replace('.', '/') + ".java");
        // A class with no file here, such as a framework class, reads as empty, so no pattern
        // matches it.
        return Files.exists(file) ? Files.readString(file) : "";
    }

    /** The layout inflated into a parent, as the manifest's theme styles it. */
    private static ViewGroup inflate(String layout) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Context context = new ContextThemeWrapper(app, app.getApplicationInfo().theme);
        FrameLayout parent = new FrameLayout(context);
        // Because attachToRoot is true, the layout's root gets FrameLayout params; the layout id
        // is looked up by name on the R.layout class.
        LayoutInflater.from(context).inflate(com.renverio.cpdd.R.layout.class.getField(layout).getInt(null), parent, true);
        return parent;
    }

    /** Each view with an id: id name and class. */
    private static Map<String, String> views(View view) {
        Map<String, String> found = new TreeMap<>();
        // Only ids in the app package 0x7f are kept, so framework ids such as android.R.id.content
        // stay out of the comparison.
        if (view.getId() >>> 24 == 0x7f) {
            found.put(view.getResources().getResourceEntryName(view.getId()), view.getClass().getName());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) found.putAll(views(group.getChildAt(i)));
        }
        return found;
    }

    /** The exception's own message (where the layout says it) and its first cause. */
    private static String cause(Throwable t) {
        Throwable root = t;
        while (root.getCause() != null) root = root.getCause();
        // The top message is added only when the root differs and t is not an
        // InvocationTargetException: a wrapper "bad layout" over a ClassNotFoundException gives
        // "bad layout <- java.lang.ClassNotFoundException: ...".
        return (t instanceof InvocationTargetException || root == t ? "" : t.getMessage() + " <- ") + root;
    }
}
