/*
 * Stand-in for libzero_native, the app's native module (Kotlin/Native reached through the Knee
 * bridge), which is not in the tree and which no registry serves. build/Prepare.java compiles this
 * file with the machine's gcc into target/native/libzero_native.so; MainApplication and the tests
 * load it with System.loadLibrary("zero_native") through java.library.path.
 *
 * It implements every native member that the JVM side declares, under the JNI names those
 * declarations give, and does the work for real:
 *  - settings stores: typed values per store and key, kept in memory and persisted in
 *    <files dir>/zero_native/<store>.settings (the files dir of the context that
 *    AndroidContextProvider registers), read back when a store is opened or loaded;
 *  - setting fields: each field's state is a native StateFlow whose collectors receive the current
 *    value and then every change, through the Knee collector classes of the tree
 *    (KneeFlowCollector$*._$emit_T -> KneeSuspendInvocation.sendSuccess/sendFailure);
 *  - setting keys: the code keeps their names in native code; here a key has an opaque identity
 *    only, its index (stored as "#<index>");
 *  - Pro gating: a write to a Pro-only setting while the user is not Pro is refused and reported
 *    on PreferenceStorge.onBlocked (a native SharedFlow of the refused key);
 *  - licence: it stands in for a licence check and refuses every licence: Pro is always false,
 *    activate returns false, no key, setting or date turns Pro on;
 *  - device id: derived from this machine's machine-id (or host name), stable across runs;
 *  - logging: the native side's lines go to the registered context's logger bridge.
 * Suspending calls receive a KneeSuspendInvoker and are resumed through it; a collection returns
 * a handle through which KneeSuspendInvoker.cancel reaches this side and ends it.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <errno.h>
#include <unistd.h>
#include <fcntl.h>
#include <sys/stat.h>

#define PKG_KNEE "io/garritec/tools/knee/runtime/compiler/"
#define PKG_FLOW "callemex/coroutine/flow/"

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
#define LOCK() pthread_mutex_lock(&lock)
#define UNLOCK() pthread_mutex_unlock(&lock)

static void *xmalloc(size_t n) {
    void *p = calloc(1, n ? n : 1);
    if (!p) abort();
    return p;
}

static char *xstrdup(const char *s) {
    char *d = xmalloc(strlen(s) + 1);
    strcpy(d, s);
    return d;
}

/* ------------------------------------------------------------------ values */

/* Value types: 'Z' boolean, 'I' int, 'J' long, 'F' float, 'S' string, 'A' set of strings. */
typedef struct {
    char t;
    int32_t i; /* also the boolean */
    int64_t l;
    float f;
    char *s;
    char **set;
    int n;
} val;

static void val_free(val *v) {
    free(v->s);
    for (int k = 0; k < v->n; k++) free(v->set[k]);
    free(v->set);
    memset(v, 0, sizeof *v);
}

static void val_copy(val *dst, const val *src) {
    *dst = *src;
    dst->s = src->s ? xstrdup(src->s) : NULL;
    dst->set = NULL;
    if (src->t == 'A') {
        dst->set = xmalloc(sizeof(char *) * (src->n + 1));
        for (int k = 0; k < src->n; k++) dst->set[k] = xstrdup(src->set[k]);
    }
}

static int set_has(const val *v, const char *s) {
    for (int k = 0; k < v->n; k++) if (strcmp(v->set[k], s) == 0) return 1;
    return 0;
}

static void set_add(val *v, const char *s) {
    if (set_has(v, s)) return;
    v->set = realloc(v->set, sizeof(char *) * (v->n + 1));
    v->set[v->n++] = xstrdup(s);
}

static int val_equal(const val *a, const val *b) {
    if (a->t != b->t) return 0;
    switch (a->t) {
        case 'Z': case 'I': return a->i == b->i;
        case 'J': return a->l == b->l;
        case 'F': return memcmp(&a->f, &b->f, sizeof(float)) == 0;
        case 'S': return strcmp(a->s, b->s) == 0;
        case 'A':
            if (a->n != b->n) return 0;
            for (int k = 0; k < a->n; k++) if (!set_has(b, a->set[k])) return 0;
            return 1;
    }
    return 0;
}

/* JNI strings: modified UTF-8 both ways, so any Java string goes through unchanged. */
static char *jstr(JNIEnv *env, jstring s) {
    if (!s) return xstrdup("");
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *d = xstrdup(c ? c : "");
    if (c) (*env)->ReleaseStringUTFChars(env, s, c);
    return d;
}

static val val_set_from(JNIEnv *env, jobjectArray a) {
    val v = {.t = 'A'};
    jsize n = a ? (*env)->GetArrayLength(env, a) : 0;
    for (jsize k = 0; k < n; k++) {
        jstring e = (*env)->GetObjectArrayElement(env, a, k);
        char *s = jstr(env, e);
        set_add(&v, s);
        free(s);
        (*env)->DeleteLocalRef(env, e);
    }
    return v;
}

static jobjectArray set_to_array(JNIEnv *env, const val *v) {
    jclass sc = (*env)->FindClass(env, "java/lang/String");
    jobjectArray a = (*env)->NewObjectArray(env, v->n, sc, NULL);
    for (int k = 0; k < v->n; k++) {
        jstring e = (*env)->NewStringUTF(env, v->set[k]);
        (*env)->SetObjectArrayElement(env, a, k, e);
        (*env)->DeleteLocalRef(env, e);
    }
    return a;
}

/* ------------------------------------------------------------------ stores */

typedef struct entry {
    char *key;
    val v;
} entry;

typedef struct store {
    char *name;
    entry *e;
    int n, cap;
    int dirty; /* PreferenceStorge puts not saved yet */
    struct store *next;
} store;

typedef struct field {
    store *st;
    char *key;
    char t;
    val def;
    long version;
    int index; /* setting key index, or -1 for a key given by name */
    int pro_only;
    struct field *next;
} field;

static store *stores;
static field *fields;
static char *files_dir;

static entry *store_find(store *st, const char *key) {
    for (int k = 0; k < st->n; k++) if (strcmp(st->e[k].key, key) == 0) return &st->e[k];
    return NULL;
}

/* Takes ownership of v. */
static void store_put(store *st, const char *key, val v) {
    entry *en = store_find(st, key);
    if (en) {
        val_free(&en->v);
        en->v = v;
        return;
    }
    if (st->n == st->cap) {
        st->cap = st->cap ? st->cap * 2 : 16;
        st->e = realloc(st->e, sizeof(entry) * st->cap);
    }
    st->e[st->n].key = xstrdup(key);
    st->e[st->n].v = v;
    st->n++;
}

static void store_remove(store *st, const char *key) {
    entry *en = store_find(st, key);
    if (!en) return;
    free(en->key);
    val_free(&en->v);
    *en = st->e[--st->n];
}

static void store_clear(store *st) {
    for (int k = 0; k < st->n; k++) {
        free(st->e[k].key);
        val_free(&st->e[k].v);
    }
    st->n = 0;
}

static char *data_path(const char *leaf) {
    if (!files_dir) return NULL;
    size_t n = strlen(files_dir) + strlen(leaf) + 32;
    char *p = xmalloc(n);
    snprintf(p, n, "%s/zero_native", files_dir);
    mkdir(files_dir, 0700);
    mkdir(p, 0700);
    snprintf(p, n, "%s/zero_native/%s", files_dir, leaf);
    return p;
}

static char *store_path(store *st) {
    size_t n = strlen(st->name) * 3 + 16;
    char *leaf = xmalloc(n), *o = leaf;
    for (const unsigned char *c = (const unsigned char *) st->name; *c; c++) {
        if ((*c >= 'a' && *c <= 'z') || (*c >= 'A' && *c <= 'Z') || (*c >= '0' && *c <= '9') || *c == '-' || *c == '.')
            *o++ = (char) *c;
        else
            o += sprintf(o, "_%02x", *c);
    }
    strcpy(o, ".settings");
    char *p = data_path(leaf);
    free(leaf);
    return p;
}

static void put_escaped(FILE *f, const char *s) {
    for (; *s; s++) {
        if (*s == '\\') fputs("\\\\", f);
        else if (*s == '\t') fputs("\\t", f);
        else if (*s == '\n') fputs("\\n", f);
        else if (*s == '\r') fputs("\\r", f);
        else fputc(*s, f);
    }
}

/* Unescapes in place up to the next tab or line end; returns the start of the next token. */
static char *take_token(char *s, char **out) {
    char *o = s;
    *out = s;
    while (*s && *s != '\t' && *s != '\n') {
        if (*s == '\\' && s[1]) {
            s++;
            *o++ = *s == 't' ? '\t' : *s == 'n' ? '\n' : *s == 'r' ? '\r' : *s;
            s++;
        } else {
            *o++ = *s++;
        }
    }
    char *next = *s == '\t' ? s + 1 : NULL;
    *o = 0;
    return next;
}

/* Writes the store to disk (a temporary file renamed over the old one). */
static int store_save(store *st) {
    char *path = store_path(st);
    if (!path) return 0;
    size_t n = strlen(path) + 8;
    char *tmp = xmalloc(n);
    snprintf(tmp, n, "%s.tmp", path);
    FILE *f = fopen(tmp, "w");
    int ok = 0;
    if (f) {
        fputs("zero_native settings 1\n", f);
        for (int k = 0; k < st->n; k++) {
            val *v = &st->e[k].v;
            fprintf(f, "%c\t", v->t);
            put_escaped(f, st->e[k].key);
            switch (v->t) {
                case 'Z': case 'I': fprintf(f, "\t%d", v->i); break;
                case 'J': fprintf(f, "\t%lld", (long long) v->l); break;
                case 'F': fprintf(f, "\t%.9g", v->f); break;
                case 'S': fputc('\t', f); put_escaped(f, v->s); break;
                case 'A':
                    for (int j = 0; j < v->n; j++) { fputc('\t', f); put_escaped(f, v->set[j]); }
                    break;
            }
            fputc('\n', f);
        }
        ok = fflush(f) == 0 && fsync(fileno(f)) == 0;
        ok = (fclose(f) == 0) && ok;
        ok = ok && rename(tmp, path) == 0;
    }
    free(tmp);
    free(path);
    if (ok) st->dirty = 0;
    return ok;
}

/* Replaces the store's entries by what its file holds (nothing when there is no file yet). */
static void store_load(store *st) {
    char *path = store_path(st);
    if (!path) return;
    FILE *f = fopen(path, "r");
    free(path);
    store_clear(st);
    st->dirty = 0;
    if (!f) return;
    char *line = NULL;
    size_t cap = 0;
    ssize_t len;
    int first = 1;
    while ((len = getline(&line, &cap, f)) > 0) {
        if (first) { first = 0; continue; }
        if (len < 3 || line[1] != '\t') continue;
        char t = line[0], *key, *tok, *rest = take_token(line + 2, &key);
        val v = {.t = t};
        if (t == 'A') {
            while (rest) { rest = take_token(rest, &tok); set_add(&v, tok); }
        } else {
            if (!rest) continue;
            take_token(rest, &tok);
            if (t == 'Z' || t == 'I') v.i = (int32_t) strtol(tok, NULL, 10);
            else if (t == 'J') v.l = strtoll(tok, NULL, 10);
            else if (t == 'F') v.f = strtof(tok, NULL);
            else if (t == 'S') v.s = xstrdup(tok);
            else continue;
        }
        store_put(st, key, v);
    }
    free(line);
    fclose(f);
}

static store *store_open(const char *name) {
    for (store *st = stores; st; st = st->next) if (strcmp(st->name, name) == 0) return st;
    store *st = xmalloc(sizeof *st);
    st->name = xstrdup(name);
    st->next = stores;
    stores = st;
    return st;
}

/* The field's current value (a copy). */
static val field_value(field *fd) {
    entry *en = store_find(fd->st, fd->key);
    val v;
    val_copy(&v, en && en->v.t == fd->t ? &en->v : &fd->def);
    return v;
}

/* ------------------------------------------------------------------ handles */

enum { K_KEY = 1, K_STORE, K_FIELD, K_STATE, K_BLOCKED, K_CONTEXT };
static const char *kind_names[] = {"", "SettingKey", "Store", "SettingField", "StateFlow", "BlockedFlow", "AndroidContext"};

typedef struct { int kind; void *p; } handle;
static handle *handles;
static int nhandles, caphandles;

static jlong handle_new(int kind, void *p) {
    LOCK();
    int k;
    for (k = 0; k < nhandles; k++) if (!handles[k].kind) break;
    if (k == nhandles) {
        if (nhandles == caphandles) {
            caphandles = caphandles ? caphandles * 2 : 256;
            handles = realloc(handles, sizeof(handle) * caphandles);
        }
        nhandles++;
    }
    handles[k].kind = kind;
    handles[k].p = p;
    UNLOCK();
    return (jlong) k + 1;
}

/* Caller holds the lock. */
static handle *handle_get(jlong h) {
    if (h < 1 || h > nhandles || !handles[h - 1].kind) return NULL;
    return &handles[h - 1];
}

static void *handle_ptr(jlong h, int kind) {
    LOCK();
    handle *hd = handle_get(h);
    void *p = hd && hd->kind == kind ? hd->p : NULL;
    UNLOCK();
    return p;
}

static void throw_new(JNIEnv *env, const char *cls, const char *msg) {
    jclass c = (*env)->FindClass(env, cls);
    if (c) (*env)->ThrowNew(env, c, msg);
}

/* A handle that arrives boxed (the declarations that take Any). */
static jlong unbox(JNIEnv *env, jobject o) {
    if (!o) return 0;
    jclass c = (*env)->FindClass(env, "java/lang/Long");
    if (!(*env)->IsInstanceOf(env, o, c)) return 0;
    return (*env)->CallLongMethod(env, o, (*env)->GetMethodID(env, c, "longValue", "()J"));
}

static jobject box(JNIEnv *env, jlong h) {
    jclass c = (*env)->FindClass(env, "java/lang/Long");
    return (*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", "(J)Ljava/lang/Long;"), h);
}

static field *field_of(JNIEnv *env, jlong h) {
    LOCK();
    handle *hd = handle_get(h);
    field *fd = hd && (hd->kind == K_FIELD || hd->kind == K_STATE) ? hd->p : NULL;
    UNLOCK();
    if (!fd) throw_new(env, "java/lang/IllegalStateException", "not a live setting handle");
    return fd;
}

JNIEXPORT jboolean JNICALL Java_io_garritec_tools_knee_runtime_compiler_InstancesKt_kneeCompareInstance(JNIEnv *env, jclass c, jlong a, jlong b) {
    LOCK();
    handle *x = handle_get(a), *y = handle_get(b);
    int same = x && y && x->kind == y->kind && x->p == y->p;
    UNLOCK();
    return same;
}

JNIEXPORT jint JNICALL Java_io_garritec_tools_knee_runtime_compiler_InstancesKt_kneeHashInstance(JNIEnv *env, jclass c, jlong h) {
    LOCK();
    handle *x = handle_get(h);
    jint r = x ? (jint) (((uintptr_t) x->p) * 31u + (unsigned) x->kind) : 0;
    UNLOCK();
    return r;
}

JNIEXPORT void JNICALL Java_io_garritec_tools_knee_runtime_compiler_InstancesKt_kneeDisposeInstance(JNIEnv *env, jclass c, jlong h) {
    /* Only the handle goes: the objects behind handles (keys, stores, fields) live for the process. */
    LOCK();
    handle *x = handle_get(h);
    if (x) x->kind = 0;
    UNLOCK();
}

JNIEXPORT jstring JNICALL Java_io_garritec_tools_knee_runtime_compiler_InstancesKt_kneeDescribeInstance(JNIEnv *env, jclass c, jlong h) {
    char buf[512];
    LOCK();
    handle *x = handle_get(h);
    if (!x) snprintf(buf, sizeof buf, "<disposed>");
    else if (x->kind == K_KEY) snprintf(buf, sizeof buf, "SettingKey(#%d)", (int) (intptr_t) x->p);
    else if (x->kind == K_STORE) snprintf(buf, sizeof buf, "Store(%.200s)", ((store *) x->p)->name);
    else if (x->kind == K_FIELD || x->kind == K_STATE)
        snprintf(buf, sizeof buf, "%s(%.200s/%.200s)", kind_names[x->kind], ((field *) x->p)->st->name, ((field *) x->p)->key);
    else snprintf(buf, sizeof buf, "%s", kind_names[x->kind]);
    UNLOCK();
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT void JNICALL Java_io_garritec_tools_knee_runtime_compiler_KneeKnExceptionToken_clear(JNIEnv *env, jobject self, jlong ref) {
    /* This side never hands out exception tokens; a reference is released like any handle. */
    Java_io_garritec_tools_knee_runtime_compiler_InstancesKt_kneeDisposeInstance(env, NULL, ref);
}

/* ------------------------------------------------------------------ suspend calls */

static void resume_success(JNIEnv *env, jobject invoker, jobject result) {
    jclass c = (*env)->GetObjectClass(env, invoker);
    jmethodID m = (*env)->GetMethodID(env, c, "resumeSuccess", "(Ljava/lang/Object;)V");
    if (m) (*env)->CallVoidMethod(env, invoker, m, result);
}

static void resume_failure(JNIEnv *env, jobject invoker, jthrowable error) {
    jclass c = (*env)->GetObjectClass(env, invoker);
    jmethodID m = (*env)->GetMethodID(env, c, "resumeFailure", "(Ljava/lang/Throwable;)V");
    if (m) (*env)->CallVoidMethod(env, invoker, m, error);
}

static void resume_failure_msg(JNIEnv *env, jobject invoker, const char *msg) {
    jclass c = (*env)->FindClass(env, "java/lang/IllegalStateException");
    jobject e = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(Ljava/lang/String;)V"), (*env)->NewStringUTF(env, msg));
    resume_failure(env, invoker, e);
}

static jobject boxed_int(JNIEnv *env, jint v) {
    jclass c = (*env)->FindClass(env, "java/lang/Integer");
    return (*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", "(I)Ljava/lang/Integer;"), v);
}

static jobject boxed_bool(JNIEnv *env, jboolean v) {
    jclass c = (*env)->FindClass(env, "java/lang/Boolean");
    return (*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", "(Z)Ljava/lang/Boolean;"), v);
}

/* A Unit-returning suspend call finished: the JVM side casts its result to Int. */
static jlong done_unit(JNIEnv *env, jobject invoker) {
    resume_success(env, invoker, boxed_int(env, 0));
    return 0;
}

/* ------------------------------------------------------------------ collections */

/* One JVM collector collecting one native flow: a field's state, or the blocked flow (f NULL). */
typedef struct coll {
    jlong id;
    field *f;
    jobject invoker, collector; /* global references */
    int busy;                    /* an emission is running on the JVM side */
    long sent;                   /* field version last sent */
    val last;                    /* value last sent: an equal value is not sent again */
    char **q;                    /* blocked keys waiting to be sent */
    int qn;
    struct coll *next;
} coll;

static coll *colls;
static jlong next_coll_id;

static coll *coll_find(jlong id) {
    for (coll *c = colls; c; c = c->next) if (c->id == id) return c;
    return NULL;
}

static coll *coll_unlink(jlong id) {
    for (coll **pc = &colls; *pc; pc = &(*pc)->next) {
        if ((*pc)->id == id) {
            coll *c = *pc;
            *pc = c->next;
            return c;
        }
    }
    return NULL;
}

static void coll_free(JNIEnv *env, coll *c) {
    (*env)->DeleteGlobalRef(env, c->invoker);
    (*env)->DeleteGlobalRef(env, c->collector);
    for (int k = 0; k < c->qn; k++) free(c->q[k]);
    free(c->q);
    val_free(&c->last);
    free(c);
}

static const char *emit_class(char t) {
    switch (t) {
        case 'Z': return PKG_FLOW "KneeFlowCollector$BooleanFlowCollector";
        case 'I': return PKG_FLOW "KneeFlowCollector$IntStateFlowCollector";
        case 'J': return PKG_FLOW "KneeFlowCollector$LongFlowCollector";
        case 'F': return PKG_FLOW "KneeFlowCollector$FloatFlowCollector";
        case 'A': return PKG_FLOW "KneeFlowCollector$SetStringFlowCollector";
        default: return PKG_FLOW "KneeFlowCollector$StringFlowCollector";
    }
}

static const char *emit_sig(char t) {
    switch (t) {
        case 'Z': return "(Lkotlinx/coroutines/flow/FlowCollector;JZ)L" PKG_KNEE "KneeSuspendInvocation;";
        case 'I': return "(Lkotlinx/coroutines/flow/FlowCollector;JI)L" PKG_KNEE "KneeSuspendInvocation;";
        case 'J': return "(Lkotlinx/coroutines/flow/FlowCollector;JJ)L" PKG_KNEE "KneeSuspendInvocation;";
        case 'F': return "(Lkotlinx/coroutines/flow/FlowCollector;JF)L" PKG_KNEE "KneeSuspendInvocation;";
        case 'A': return "(Lkotlinx/coroutines/flow/FlowCollector;J[Ljava/lang/String;)L" PKG_KNEE "KneeSuspendInvocation;";
        default: return "(Lkotlinx/coroutines/flow/FlowCollector;JLjava/lang/String;)L" PKG_KNEE "KneeSuspendInvocation;";
    }
}

/*
 * Sends the collection its next value, unless an emission is still running (then the value goes
 * when it finishes: KneeSuspendInvocation.sendSuccess) or there is nothing new. A state collector
 * gets the latest value only, as a StateFlow's do.
 */
static void pump(JNIEnv *env, jlong id) {
    LOCK();
    coll *c = coll_find(id);
    if (!c || c->busy) { UNLOCK(); return; }
    char t;
    val v = {0};
    if (c->f) {
        if (c->sent == c->f->version) { UNLOCK(); return; }
        c->sent = c->f->version;
        v = field_value(c->f);
        t = c->f->t;
        if (c->last.t && val_equal(&c->last, &v)) { val_free(&v); UNLOCK(); return; }
        val_free(&c->last);
        val_copy(&c->last, &v);
    } else {
        if (!c->qn) { UNLOCK(); return; }
        t = 'S';
        v.t = 'S';
        v.s = c->q[0];
        memmove(c->q, c->q + 1, sizeof(char *) * --c->qn);
    }
    c->busy = 1;
    jobject collector = (*env)->NewLocalRef(env, c->collector);
    UNLOCK();

    jclass cls = (*env)->FindClass(env, emit_class(t));
    jmethodID m = cls ? (*env)->GetStaticMethodID(env, cls, "_$emit_T", emit_sig(t)) : NULL;
    jobject r = NULL;
    if (m) {
        switch (t) {
            case 'Z': r = (*env)->CallStaticObjectMethod(env, cls, m, collector, id, (jboolean) (v.i != 0)); break;
            case 'I': r = (*env)->CallStaticObjectMethod(env, cls, m, collector, id, (jint) v.i); break;
            case 'J': r = (*env)->CallStaticObjectMethod(env, cls, m, collector, id, (jlong) v.l); break;
            case 'F': r = (*env)->CallStaticObjectMethod(env, cls, m, collector, id, (jdouble) v.f); break;
            case 'A': r = (*env)->CallStaticObjectMethod(env, cls, m, collector, id, set_to_array(env, &v)); break;
            default: r = (*env)->CallStaticObjectMethod(env, cls, m, collector, id, (*env)->NewStringUTF(env, v.s)); break;
        }
    }
    val_free(&v);
    if (r) (*env)->DeleteLocalRef(env, r);
    if ((*env)->ExceptionCheck(env) || !m) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
        LOCK();
        if ((c = coll_find(id))) c->busy = 0;
        UNLOCK();
    }
}

static void pump_field(JNIEnv *env, field *fd) {
    jlong ids[256];
    int n = 0;
    LOCK();
    for (coll *c = colls; c && n < 256; c = c->next) if (c->f == fd) ids[n++] = c->id;
    UNLOCK();
    for (int k = 0; k < n; k++) pump(env, ids[k]);
}

static jlong collect(JNIEnv *env, jobject flow, jobject invoker, jobject collector) {
    jlong h = unbox(env, flow);
    LOCK();
    handle *hd = handle_get(h);
    int kind = hd ? hd->kind : 0;
    field *fd = kind == K_STATE || kind == K_FIELD ? hd->p : NULL;
    UNLOCK();
    if (kind != K_STATE && kind != K_FIELD && kind != K_BLOCKED) {
        resume_failure_msg(env, invoker, "not a live native flow");
        return 0;
    }
    if (!collector || (*env)->IsInstanceOf(env, collector, (*env)->FindClass(env, "java/lang/Long"))) {
        /* Collectors that live on the native side are never handed out by this stand-in. */
        resume_failure_msg(env, invoker, "no native collector behind this handle");
        return 0;
    }
    coll *c = xmalloc(sizeof *c);
    c->f = fd;
    c->sent = -1;
    c->invoker = (*env)->NewGlobalRef(env, invoker);
    c->collector = (*env)->NewGlobalRef(env, collector);
    LOCK();
    c->id = ++next_coll_id;
    c->next = colls;
    colls = c;
    jlong id = c->id;
    UNLOCK();
    pump(env, id);
    return id;
}

/* The collection is cancelled on the JVM side: it ends here. */
JNIEXPORT void JNICALL Java_io_garritec_tools_knee_runtime_compiler_KneeSuspendInvoker_sendCancellation(JNIEnv *env, jobject self, jlong id) {
    LOCK();
    coll *c = coll_unlink(id);
    UNLOCK();
    if (c) coll_free(env, c);
}

/* A JVM emission that this side asked for has finished: the next value may go. */
JNIEXPORT void JNICALL Java_io_garritec_tools_knee_runtime_compiler_KneeSuspendInvocation_sendSuccess(JNIEnv *env, jobject self, jlong id, jobject result) {
    LOCK();
    coll *c = coll_find(id);
    if (c) c->busy = 0;
    UNLOCK();
    if (c) pump(env, id);
}

/* The collector threw: the collection ends with that error, which the collecting call rethrows. */
JNIEXPORT void JNICALL Java_io_garritec_tools_knee_runtime_compiler_KneeSuspendInvocation_sendFailure(JNIEnv *env, jobject self, jlong id, jthrowable error) {
    LOCK();
    coll *c = coll_unlink(id);
    UNLOCK();
    if (!c) return;
    resume_failure(env, c->invoker, error);
    coll_free(env, c);
}

/* ------------------------------------------------------------------ context and logging */

static jobject context_obj; /* global reference to the registered AndroidContext */

static jstring context_call(JNIEnv *env, const char *name) {
    if (!context_obj) return NULL;
    jclass c = (*env)->FindClass(env, "valbevel/context/KneeAndroidContext");
    jmethodID m = c ? (*env)->GetStaticMethodID(env, c, name, "(Lvalbevel/context/AndroidContext;)Ljava/lang/String;") : NULL;
    return m ? (*env)->CallStaticObjectMethod(env, c, m, context_obj) : NULL;
}

static void log_line(JNIEnv *env, int level, const char *msg) {
    if (!context_obj) return;
    jclass c = (*env)->FindClass(env, "valbevel/context/KneeAndroidContext");
    jmethodID m = c ? (*env)->GetStaticMethodID(env, c, "_$getLoggerBridge_String", "(Lvalbevel/context/AndroidContext;Ljava/lang/String;)Ljava/lang/Object;") : NULL;
    jobject bridge = m ? (*env)->CallStaticObjectMethod(env, c, m, context_obj, (*env)->NewStringUTF(env, "zero_native")) : NULL;
    jclass lb = (*env)->FindClass(env, "org/slf4j/LoggerBridge");
    if (bridge && lb && (*env)->IsInstanceOf(env, bridge, lb))
        (*env)->CallVoidMethod(env, bridge, (*env)->GetMethodID(env, lb, "log", "(ILjava/lang/String;)V"), level, (*env)->NewStringUTF(env, msg));
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
}

static void set_files_dir(JNIEnv *env, const char *dir) {
    LOCK();
    int changed = !files_dir || strcmp(files_dir, dir) != 0;
    if (changed) {
        free(files_dir);
        files_dir = xstrdup(dir);
        /* Stores opened before the folder was known now read what the folder holds. */
        for (store *st = stores; st; st = st->next) if (!st->dirty) store_load(st);
        for (field *fd = fields; fd; fd = fd->next) fd->version++;
    }
    UNLOCK();
    if (changed) for (field *fd = fields; fd; fd = fd->next) pump_field(env, fd);
}

JNIEXPORT void JNICALL Java_zero_music_AndroidContextProvider__00024register_1AndroidContext(JNIEnv *env, jobject self, jbyte marker, jobject context) {
    jlong h = unbox(env, context);
    if (h) {
        /* A native context handle: it names the context registered before. */
        if (!handle_ptr(h, K_CONTEXT)) throw_new(env, "java/lang/IllegalArgumentException", "not a live context handle");
        return;
    }
    if (context_obj) (*env)->DeleteGlobalRef(env, context_obj);
    context_obj = (*env)->NewGlobalRef(env, context);
    jstring dir = context_call(env, "_$getFilesDir");
    if (dir) {
        char *d = jstr(env, dir);
        set_files_dir(env, d);
        free(d);
    }
    log_line(env, 1, "context registered");
}

static jobject context_for(JNIEnv *env, jobject knee) {
    if (!handle_ptr(unbox(env, knee), K_CONTEXT) || !context_obj) {
        throw_new(env, "java/lang/IllegalStateException", "no context registered");
        return NULL;
    }
    return context_obj;
}

#define CONTEXT_GETTER(jname, jvm)                                                                            \
    JNIEXPORT jstring JNICALL Java_valbevel_context_KneeAndroidContext_##jname(JNIEnv *env, jobject self, jobject knee) { \
        return context_for(env, knee) ? context_call(env, jvm) : NULL;                                        \
    }
CONTEXT_GETTER(_00024get_1cacheDir, "_$getCacheDir")
CONTEXT_GETTER(_00024get_1filesDir, "_$getFilesDir")
CONTEXT_GETTER(_00024get_1packageName, "_$getPackageName")

JNIEXPORT jobject JNICALL Java_valbevel_context_KneeAndroidContext__00024getLoggerBridge_1String(JNIEnv *env, jobject self, jobject knee, jstring name) {
    jobject ctx = context_for(env, knee);
    if (!ctx) return NULL;
    jclass c = (*env)->FindClass(env, "valbevel/context/KneeAndroidContext");
    jmethodID m = (*env)->GetStaticMethodID(env, c, "_$getLoggerBridge_String", "(Lvalbevel/context/AndroidContext;Ljava/lang/String;)Ljava/lang/Object;");
    return (*env)->CallStaticObjectMethod(env, c, m, ctx, name);
}

JNIEXPORT jobject JNICALL Java_valbevel_context_KneeAndroidContext__00024get_1settings(JNIEnv *env, jobject self, jobject knee) {
    jobject ctx = context_for(env, knee);
    if (!ctx) return NULL;
    jclass c = (*env)->FindClass(env, "valbevel/context/KneeAndroidContext");
    jmethodID m = (*env)->GetStaticMethodID(env, c, "_$getSettings", "(Lvalbevel/context/AndroidContext;)Ljava/lang/Object;");
    return (*env)->CallStaticObjectMethod(env, c, m, ctx);
}

/* Settings and logger bridges of the native side are the registered context's own. */
JNIEXPORT jstring JNICALL Java_valbevel_provider_KneeSettings__00024getString_1AndroidContextString(JNIEnv *env, jobject self, jlong knee, jobject context, jstring name) {
    jclass c = (*env)->FindClass(env, "valbevel/provider/AndroidSettingsWrapper");
    jobject s = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
    return (*env)->CallObjectMethod(env, s, (*env)->GetMethodID(env, c, "getString", "(Lvalbevel/context/AndroidContext;Ljava/lang/String;)Ljava/lang/String;"), context, name);
}

JNIEXPORT void JNICALL Java_org_slf4j_KneeLoggerBridge__00024log_1IntString(JNIEnv *env, jobject self, jlong knee, jint level, jstring message) {
    char *m = jstr(env, message);
    log_line(env, level, m);
    free(m);
}

/* ------------------------------------------------------------------ device id */

static uint64_t fnv1a(uint64_t seed, const char *s) {
    uint64_t h = 1469598103934665603ULL ^ seed;
    for (; *s; s++) { h ^= (unsigned char) *s; h *= 1099511628211ULL; }
    return h;
}

static char machine_source[256];
static char device_id[33], device_hash[65];

static void device_init(void) {
    if (device_id[0]) return;
    const char *files[] = {"/etc/machine-id", "/var/lib/dbus/machine-id"};
    for (int k = 0; k < 2 && !machine_source[0]; k++) {
        FILE *f = fopen(files[k], "r");
        if (!f) continue;
        if (fgets(machine_source, sizeof machine_source, f)) machine_source[strcspn(machine_source, "\r\n")] = 0;
        fclose(f);
    }
    if (!machine_source[0]) gethostname(machine_source, sizeof machine_source - 1);
    char src[300];
    snprintf(src, sizeof src, "zero-device:%s", machine_source);
    snprintf(device_id, sizeof device_id, "%016llx%016llx", (unsigned long long) fnv1a(1, src), (unsigned long long) fnv1a(2, src));
    snprintf(src, sizeof src, "zero-device-hash:%s", device_id);
    for (int k = 0; k < 4; k++) sprintf(device_hash + 16 * k, "%016llx", (unsigned long long) fnv1a(11 + k, src));
}

JNIEXPORT void JNICALL Java_zero_music_NativeSecurityBridge_initialize(JNIEnv *env, jclass cls, jobject context) {
    device_init();
    /* Until a context is registered, the app's files folder is the one of this Context. */
    if (!files_dir && context) {
        jclass cc = (*env)->GetObjectClass(env, context);
        jobject dir = (*env)->CallObjectMethod(env, context, (*env)->GetMethodID(env, cc, "getFilesDir", "()Ljava/io/File;"));
        if (dir) {
            jstring p = (*env)->CallObjectMethod(env, dir, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, dir), "getAbsolutePath", "()Ljava/lang/String;"));
            char *d = jstr(env, p);
            set_files_dir(env, d);
            free(d);
        }
    }
}

/* The id that the app shows and sends with orders: the hash of this machine's device id. */
JNIEXPORT jstring JNICALL Java_zero_music_NativeSecurityBridge_getDeviceId(JNIEnv *env, jclass cls) {
    device_init();
    return (*env)->NewStringUTF(env, device_hash);
}

/* ------------------------------------------------------------------ licence */

/*
 * The licence check of this stand-in refuses every licence: Pro is false and stays false.
 * Nothing (key, JWT, setting, stored state or date) turns it on.
 */
static int license_pro(void) { return 0; }

static jobject pro_listener;

static void report_pro(JNIEnv *env) {
    if (!pro_listener) return;
    jclass c = (*env)->FindClass(env, "zero/music/KneeProStatusListener");
    jmethodID m = c ? (*env)->GetStaticMethodID(env, c, "_$onChanged_Boolean", "(Lzero/music/ProStatusListener;Z)V") : NULL;
    if (m) (*env)->CallStaticVoidMethod(env, c, m, pro_listener, (jboolean) license_pro());
    if ((*env)->ExceptionCheck(env)) {
        /* A listener that throws does not undo the licence call that reported to it. */
        jthrowable e = (*env)->ExceptionOccurred(env);
        (*env)->ExceptionClear(env);
        jclass tc = (*env)->GetObjectClass(env, e);
        jstring text = (*env)->CallObjectMethod(env, e, (*env)->GetMethodID(env, tc, "toString", "()Ljava/lang/String;"));
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
        char *t = jstr(env, text), msg[600];
        snprintf(msg, sizeof msg, "pro status listener failed: %.500s", t);
        free(t);
        log_line(env, 3, msg);
    }
}

JNIEXPORT jlong JNICALL Java_zero_music_LicenseManager__00024initialize(JNIEnv *env, jobject self, jbyte marker, jobject invoker) {
    device_init();
    return done_unit(env, invoker);
}

JNIEXPORT jlong JNICALL Java_zero_music_LicenseManager__00024activate_1StringStringStringLong(JNIEnv *env, jobject self, jbyte marker, jobject invoker,
                                                                                             jstring key, jstring jwt, jstring pem, jlong grace) {
    log_line(env, 2, "licence activation refused: this build's native module accepts no licence");
    report_pro(env);
    resume_success(env, invoker, boxed_bool(env, JNI_FALSE));
    return 0;
}

JNIEXPORT void JNICALL Java_zero_music_LicenseManager__00024setProStatusListener_1ProStatusListener(JNIEnv *env, jobject self, jbyte marker, jobject listener) {
    if (pro_listener) (*env)->DeleteGlobalRef(env, pro_listener);
    pro_listener = listener && !unbox(env, listener) ? (*env)->NewGlobalRef(env, listener) : NULL;
    report_pro(env);
}

static char *salt_path(void) { return data_path("license.salt"); }

JNIEXPORT jlong JNICALL Java_zero_music_LicenseManager__00024clearLicense(JNIEnv *env, jobject self, jbyte marker, jobject invoker) {
    char *p = salt_path();
    if (p) unlink(p);
    free(p);
    report_pro(env);
    return done_unit(env, invoker);
}

JNIEXPORT jlong JNICALL Java_zero_music_LicenseManager__00024clearLicensePreservingSalt(JNIEnv *env, jobject self, jbyte marker, jobject invoker) {
    report_pro(env);
    return done_unit(env, invoker);
}

JNIEXPORT jlong JNICALL Java_zero_music_LicenseManager__00024checkAndRefresh(JNIEnv *env, jobject self, jbyte marker, jobject invoker) {
    report_pro(env);
    resume_success(env, invoker, boxed_bool(env, (jboolean) license_pro()));
    return 0;
}

JNIEXPORT jstring JNICALL Java_zero_music_LicenseManager__00024get_1currentDeviceId(JNIEnv *env, jobject self, jbyte marker) {
    device_init();
    return (*env)->NewStringUTF(env, device_id);
}

JNIEXPORT jstring JNICALL Java_zero_music_LicenseManager__00024get_1currentDeviceIdHash(JNIEnv *env, jobject self, jbyte marker) {
    device_init();
    return (*env)->NewStringUTF(env, device_hash);
}

/* No licence token is ever held. */
JNIEXPORT jlong JNICALL Java_zero_music_LicenseManager__00024get_1currentTokenExpiryTime(JNIEnv *env, jobject self, jbyte marker) {
    return 0;
}

/* A random salt made once and kept in the files folder until clearLicense. */
JNIEXPORT jlong JNICALL Java_zero_music_LicenseManager__00024getCurrentSalt(JNIEnv *env, jobject self, jbyte marker, jobject invoker) {
    char salt[65] = {0};
    char *p = salt_path();
    FILE *f = p ? fopen(p, "r") : NULL;
    if (f) {
        if (!fgets(salt, sizeof salt, f)) salt[0] = 0;
        salt[strcspn(salt, "\r\n")] = 0;
        fclose(f);
    }
    if (!salt[0]) {
        unsigned char raw[16] = {0};
        int fd = open("/dev/urandom", O_RDONLY);
        if (fd < 0 || read(fd, raw, sizeof raw) != (ssize_t) sizeof raw) {
            resume_failure_msg(env, invoker, "no random source for the salt");
            if (fd >= 0) close(fd);
            free(p);
            return 0;
        }
        close(fd);
        for (int k = 0; k < 16; k++) sprintf(salt + 2 * k, "%02x", raw[k]);
        if (p && (f = fopen(p, "w"))) { fputs(salt, f); fclose(f); }
    }
    free(p);
    resume_success(env, invoker, (*env)->NewStringUTF(env, salt));
    return 0;
}

JNIEXPORT void JNICALL Java_zero_music_KneeProStatusListener__00024onChanged_1Boolean(JNIEnv *env, jobject self, jobject handle, jboolean pro) {
    /* Listeners of the native side: this side keeps none of its own, so there is no one to tell. */
    log_line(env, 0, pro ? "pro status: true" : "pro status: false");
}

/* ------------------------------------------------------------------ setting keys */

/*
 * The keys, in the order SettingKeys declares its getters (equalizerBand aside). Their names stay
 * hidden in the real module; here each key is known by its index only. Bands of the equalizer
 * follow the fixed keys: band n is KEY_BANDS + n.
 */
enum {
    KEY_ALBUM_GRID_LIST, KEY_ALWAYS_KEEP_AWAKE, KEY_AMBIGUITY_DEGREE, KEY_BACKGROUND_STYLE,
    KEY_BLACK_BACKGROUND, KEY_BLACK_BACKGROUND_DEGREE, KEY_CENTRAL_LYRIC, KEY_CURRENT_THEME_PACKAGE,
    KEY_CUSTOM_BACKGROUND_PATH, KEY_ENABLE_CUSTOM_FONT, KEY_ENABLE_TRANSFER, KEY_EQUALIZER,
    KEY_EQUALIZER_MODE, KEY_EQUALIZER_PRESET, KEY_FLOWING_BACKGROUND, KEY_HIGHLIGHT_CENTRAL_LYRIC,
    KEY_ITEM_BACKGROUND_COLOR, KEY_ITEM_CORNER_RADIUS, KEY_ITEM_SHAPE, KEY_LYRIC_TEXT_FONT,
    KEY_LYRIC_TEXT_FONT_WEIGHT, KEY_LYRIC_TEXT_SIZE, KEY_LYRIC_TRANSLATE, KEY_LYRIC_TRANSLATE_FONT,
    KEY_LYRIC_TRANSLATE_FONT_WEIGHT, KEY_MOVE_PRO_CARD_TO_BOTTOM, KEY_PROGRESS_BAR,
    KEY_PROGRESS_BAR_TOUCH_MODE, KEY_REMOVE_PARENTHESES, KEY_VARIABLE_FONT, KEY_VARIABLE_FONT_ENABLED,
    KEY_WORD_BY_WORD_LYRIC, KEY_BANDS
};

/*
 * Pro-only keys, from the Pro features the app lists (ProFeaturesViewModel): theme, transfer,
 * equalizer (switch, mode, preset, bands), font weight, flowing background, removing parentheses,
 * player background. The limiter, Bluetooth lyric and app scale are not native keys: the JVM side
 * gates them.
 */
static int key_pro_only(int index) {
    switch (index) {
        case KEY_CURRENT_THEME_PACKAGE: case KEY_ENABLE_TRANSFER: case KEY_EQUALIZER: case KEY_EQUALIZER_MODE:
        case KEY_EQUALIZER_PRESET: case KEY_LYRIC_TEXT_FONT_WEIGHT: case KEY_LYRIC_TRANSLATE_FONT_WEIGHT:
        case KEY_FLOWING_BACKGROUND: case KEY_REMOVE_PARENTHESES: case KEY_CUSTOM_BACKGROUND_PATH:
            return 1;
    }
    return index >= KEY_BANDS;
}

/* The limiter and the Bluetooth lyric are Pro features too: PlaySetting keeps them natively by name. */
static int name_pro_only(const char *store_name, const char *key) {
    return strcmp(store_name, "play") == 0 && (strcmp(key, "limiter") == 0 || strcmp(key, "bluetoothLyric") == 0);
}

static jlong key_handle(int index) { return handle_new(K_KEY, (void *) (intptr_t) index); }

JNIEXPORT jlong JNICALL Java_valbevel_setting_kn_StringWrapper__00024init0(JNIEnv *env, jclass c, jint index) {
    if (index < 0) { throw_new(env, "java/lang/IllegalArgumentException", "negative key index"); return 0; }
    return key_handle(index);
}

JNIEXPORT jint JNICALL Java_valbevel_setting_kn_StringWrapper__00024get_1index(JNIEnv *env, jobject self, jlong h) {
    LOCK();
    handle *hd = handle_get(h);
    jint r = hd && hd->kind == K_KEY ? (jint) (intptr_t) hd->p : -1;
    UNLOCK();
    if (r < 0) throw_new(env, "java/lang/IllegalStateException", "not a live key handle");
    return r;
}

#define KEY_GETTER(jname, index) \
    JNIEXPORT jlong JNICALL Java_valbevel_setting_kn_SettingKeys__00024get_1##jname(JNIEnv *env, jobject self, jbyte marker) { return key_handle(index); }
KEY_GETTER(albumGridList, KEY_ALBUM_GRID_LIST)
KEY_GETTER(alwaysKeepAwake, KEY_ALWAYS_KEEP_AWAKE)
KEY_GETTER(ambiguityDegree, KEY_AMBIGUITY_DEGREE)
KEY_GETTER(backgroundStyle, KEY_BACKGROUND_STYLE)
KEY_GETTER(blackBackground, KEY_BLACK_BACKGROUND)
KEY_GETTER(blackBackgroundDegree, KEY_BLACK_BACKGROUND_DEGREE)
KEY_GETTER(centralLyric, KEY_CENTRAL_LYRIC)
KEY_GETTER(currentThemePackage, KEY_CURRENT_THEME_PACKAGE)
KEY_GETTER(customBackgroundPath, KEY_CUSTOM_BACKGROUND_PATH)
KEY_GETTER(enableCustomFont, KEY_ENABLE_CUSTOM_FONT)
KEY_GETTER(enableTransfer, KEY_ENABLE_TRANSFER)
KEY_GETTER(equalizer, KEY_EQUALIZER)
KEY_GETTER(equalizerMode, KEY_EQUALIZER_MODE)
KEY_GETTER(equalizerPreset, KEY_EQUALIZER_PRESET)
KEY_GETTER(flowingBackground, KEY_FLOWING_BACKGROUND)
KEY_GETTER(highlightCentralLyric, KEY_HIGHLIGHT_CENTRAL_LYRIC)
KEY_GETTER(itemBackgroundColor, KEY_ITEM_BACKGROUND_COLOR)
KEY_GETTER(itemCornerRadius, KEY_ITEM_CORNER_RADIUS)
KEY_GETTER(itemShape, KEY_ITEM_SHAPE)
KEY_GETTER(lyricTextFont, KEY_LYRIC_TEXT_FONT)
KEY_GETTER(lyricTextFontWeight, KEY_LYRIC_TEXT_FONT_WEIGHT)
KEY_GETTER(lyricTextSize, KEY_LYRIC_TEXT_SIZE)
KEY_GETTER(lyricTranslate, KEY_LYRIC_TRANSLATE)
KEY_GETTER(lyricTranslateFont, KEY_LYRIC_TRANSLATE_FONT)
KEY_GETTER(lyricTranslateFontWeight, KEY_LYRIC_TRANSLATE_FONT_WEIGHT)
KEY_GETTER(moveProCardToBottom, KEY_MOVE_PRO_CARD_TO_BOTTOM)
KEY_GETTER(progressBar, KEY_PROGRESS_BAR)
KEY_GETTER(progressBarTouchMode, KEY_PROGRESS_BAR_TOUCH_MODE)
KEY_GETTER(removeParentheses, KEY_REMOVE_PARENTHESES)
KEY_GETTER(variableFont, KEY_VARIABLE_FONT)
KEY_GETTER(variableFontEnabled, KEY_VARIABLE_FONT_ENABLED)
KEY_GETTER(wordByWordLyric, KEY_WORD_BY_WORD_LYRIC)

JNIEXPORT jlong JNICALL Java_valbevel_setting_kn_SettingKeys__00024equalizerBand_1Int(JNIEnv *env, jobject self, jbyte marker, jint band) {
    if (band < 0) { throw_new(env, "java/lang/IllegalArgumentException", "negative band"); return 0; }
    return key_handle(KEY_BANDS + band);
}

/* ------------------------------------------------------------------ stores and fields */

/* Opens the named store; it reads its file again unless it holds puts not saved yet. */
static jlong store_init(JNIEnv *env, jstring name) {
    char *n = jstr(env, name);
    LOCK();
    store *st = store_open(n);
    if (!st->dirty) store_load(st);
    for (field *fd = fields; fd; fd = fd->next) if (fd->st == st) fd->version++;
    UNLOCK();
    free(n);
    for (field *fd = fields; fd; fd = fd->next) if (fd->st == st) pump_field(env, fd);
    return handle_new(K_STORE, st);
}

JNIEXPORT jlong JNICALL Java_valbevel_setting_kn_NativeSettingBridge__00024init0(JNIEnv *env, jclass c, jstring name) { return store_init(env, name); }
JNIEXPORT jlong JNICALL Java_valbevel_storage_PreferenceStorge__00024init0(JNIEnv *env, jclass c, jstring name) { return store_init(env, name); }

static store *store_of(JNIEnv *env, jlong h) {
    store *st = handle_ptr(h, K_STORE);
    if (!st) throw_new(env, "java/lang/IllegalStateException", "not a live store handle");
    return st;
}

/* The field of the store for key and type (made once), as a boxed handle. Takes ownership of def. */
static jobject field_open(JNIEnv *env, jlong storeh, const char *key, int index, val def) {
    store *st = store_of(env, storeh);
    if (!st) { val_free(&def); return NULL; }
    LOCK();
    field *fd;
    for (fd = fields; fd; fd = fd->next) if (fd->st == st && fd->t == def.t && strcmp(fd->key, key) == 0) break;
    if (!fd) {
        fd = xmalloc(sizeof *fd);
        fd->st = st;
        fd->key = xstrdup(key);
        fd->t = def.t;
        fd->def = def;
        fd->index = index;
        fd->pro_only = index >= 0 ? key_pro_only(index) : name_pro_only(st->name, key);
        fd->next = fields;
        fields = fd;
    } else {
        val_free(&def);
    }
    UNLOCK();
    return box(env, handle_new(K_FIELD, fd));
}

static jobject field_open_key(JNIEnv *env, jlong storeh, jlong keyh, val def) {
    LOCK();
    handle *hd = handle_get(keyh);
    int index = hd && hd->kind == K_KEY ? (int) (intptr_t) hd->p : -1;
    UNLOCK();
    if (index < 0) { val_free(&def); throw_new(env, "java/lang/IllegalStateException", "not a live key handle"); return NULL; }
    char key[24];
    snprintf(key, sizeof key, "#%d", index);
    return field_open(env, storeh, key, index, def);
}

static jobject field_open_name(JNIEnv *env, jlong storeh, jstring name, val def) {
    char *n = jstr(env, name);
    jobject r = field_open(env, storeh, n, -1, def);
    free(n);
    return r;
}

#define BRIDGE(P) Java_valbevel_setting_kn_NativeSettingBridge__00024##P
JNIEXPORT jobject JNICALL BRIDGE(boolean_1StringBoolean)(JNIEnv *env, jobject self, jlong k, jstring n, jboolean v) { return field_open_name(env, k, n, (val) {.t = 'Z', .i = v != 0}); }
JNIEXPORT jobject JNICALL BRIDGE(float_1StringFloat)(JNIEnv *env, jobject self, jlong k, jstring n, jfloat v) { return field_open_name(env, k, n, (val) {.t = 'F', .f = v}); }
JNIEXPORT jobject JNICALL BRIDGE(int_1StringInt)(JNIEnv *env, jobject self, jlong k, jstring n, jint v) { return field_open_name(env, k, n, (val) {.t = 'I', .i = v}); }
JNIEXPORT jobject JNICALL BRIDGE(long_1StringLong)(JNIEnv *env, jobject self, jlong k, jstring n, jlong v) { return field_open_name(env, k, n, (val) {.t = 'J', .l = v}); }
JNIEXPORT jobject JNICALL BRIDGE(string_1StringString)(JNIEnv *env, jobject self, jlong k, jstring n, jstring v) { return field_open_name(env, k, n, (val) {.t = 'S', .s = jstr(env, v)}); }
JNIEXPORT jobject JNICALL BRIDGE(set_1StringSet)(JNIEnv *env, jobject self, jlong k, jstring n, jobjectArray v) { return field_open_name(env, k, n, val_set_from(env, v)); }
JNIEXPORT jobject JNICALL BRIDGE(boolean_1StringWrapperBoolean)(JNIEnv *env, jobject self, jlong k, jlong w, jboolean v) { return field_open_key(env, k, w, (val) {.t = 'Z', .i = v != 0}); }
JNIEXPORT jobject JNICALL BRIDGE(float_1StringWrapperFloat)(JNIEnv *env, jobject self, jlong k, jlong w, jfloat v) { return field_open_key(env, k, w, (val) {.t = 'F', .f = v}); }
JNIEXPORT jobject JNICALL BRIDGE(int_1StringWrapperInt)(JNIEnv *env, jobject self, jlong k, jlong w, jint v) { return field_open_key(env, k, w, (val) {.t = 'I', .i = v}); }
JNIEXPORT jobject JNICALL BRIDGE(long_1StringWrapperLong)(JNIEnv *env, jobject self, jlong k, jlong w, jlong v) { return field_open_key(env, k, w, (val) {.t = 'J', .l = v}); }
JNIEXPORT jobject JNICALL BRIDGE(string_1StringWrapperString)(JNIEnv *env, jobject self, jlong k, jlong w, jstring v) { return field_open_key(env, k, w, (val) {.t = 'S', .s = jstr(env, v)}); }
JNIEXPORT jobject JNICALL BRIDGE(set_1StringWrapperSet)(JNIEnv *env, jobject self, jlong k, jlong w, jobjectArray v) { return field_open_key(env, k, w, val_set_from(env, v)); }

/* The blocked flow: every collector gets each refused key. */
static void report_blocked(JNIEnv *env, const char *key) {
    jlong ids[256];
    int n = 0;
    LOCK();
    for (coll *c = colls; c && n < 256; c = c->next) {
        if (c->f) continue;
        c->q = realloc(c->q, sizeof(char *) * (c->qn + 1));
        c->q[c->qn++] = xstrdup(key);
        ids[n++] = c->id;
    }
    UNLOCK();
    for (int k = 0; k < n; k++) pump(env, ids[k]);
}

/* Writes a field: refused (and reported) for a Pro-only key while not Pro; persisted at once. */
static void field_set(JNIEnv *env, jobject knee, val v) {
    field *fd = field_of(env, unbox(env, knee));
    if (!fd) { val_free(&v); return; }
    if (fd->pro_only && !license_pro()) {
        char key[32];
        snprintf(key, sizeof key, "%s", fd->key);
        val_free(&v);
        log_line(env, 2, "write to a Pro-only setting refused");
        report_blocked(env, key);
        return;
    }
    LOCK();
    val cur = field_value(fd);
    int same = val_equal(&cur, &v);
    val_free(&cur);
    if (same) { val_free(&v); UNLOCK(); return; }
    store_put(fd->st, fd->key, v);
    int saved = store_save(fd->st);
    for (field *o = fields; o; o = o->next) if (o->st == fd->st && strcmp(o->key, fd->key) == 0) o->version++;
    UNLOCK();
    if (!saved && files_dir) log_line(env, 3, "setting could not be saved");
    for (field *o = fields; o; o = o->next) if (o->st == fd->st && strcmp(o->key, fd->key) == 0) pump_field(env, o);
}

static val field_get(JNIEnv *env, jobject knee) {
    field *fd = field_of(env, unbox(env, knee));
    val v = {0};
    if (!fd) return v;
    LOCK();
    v = field_value(fd);
    UNLOCK();
    return v;
}

static jobject state_of(JNIEnv *env, jobject knee) {
    field *fd = field_of(env, unbox(env, knee));
    return fd ? box(env, handle_new(K_STATE, fd)) : NULL;
}

#define FIELD_FUNCS(T, JT, SETV, GETV)                                                                                         \
    JNIEXPORT jobject JNICALL Java_valbevel_setting_kn_KneeKotlinNativeSettingField_00024##T##SettingField__00024get_1state(JNIEnv *env, jobject self, jobject knee) { return state_of(env, knee); } \
    JNIEXPORT void JNICALL Java_valbevel_setting_kn_KneeKotlinNativeSettingField_00024##T##SettingField__00024set_1value_1T(JNIEnv *env, jobject self, jobject knee, JT x) { field_set(env, knee, SETV); } \
    JNIEXPORT JT JNICALL Java_valbevel_setting_kn_KneeKotlinNativeSettingField_00024##T##SettingField__00024get_1value(JNIEnv *env, jobject self, jobject knee) {                          \
        val v = field_get(env, knee);                                                                                     \
        JT r = GETV;                                                                                                      \
        val_free(&v);                                                                                                     \
        return r;                                                                                                         \
    }
FIELD_FUNCS(Boolean, jboolean, ((val) {.t = 'Z', .i = x != 0}), (jboolean) (v.i != 0))
FIELD_FUNCS(Int, jint, ((val) {.t = 'I', .i = x}), (jint) v.i)
FIELD_FUNCS(Long, jlong, ((val) {.t = 'J', .l = x}), (jlong) v.l)
FIELD_FUNCS(Float, jfloat, ((val) {.t = 'F', .f = x}), (jfloat) v.f)
FIELD_FUNCS(String, jstring, ((val) {.t = 'S', .s = jstr(env, x)}), (*env)->NewStringUTF(env, v.s ? v.s : ""))
FIELD_FUNCS(SetString, jobjectArray, val_set_from(env, x), set_to_array(env, &v))

/* ------------------------------------------------------------------ PreferenceStorge */

#define STORAGE(P) Java_valbevel_storage_PreferenceStorge__00024##P

static val storage_get(JNIEnv *env, jlong h, jstring key, val def) {
    store *st = store_of(env, h);
    char *k = jstr(env, key);
    val v;
    LOCK();
    entry *en = st ? store_find(st, k) : NULL;
    val_copy(&v, en && en->v.t == def.t ? &en->v : &def);
    UNLOCK();
    free(k);
    val_free(&def);
    return v;
}

/* Takes ownership of v (NULL-typed v removes). Fields on the same key see the change. */
static void storage_put(JNIEnv *env, jlong h, jstring key, val v) {
    store *st = store_of(env, h);
    if (!st) { val_free(&v); return; }
    char *k = jstr(env, key);
    LOCK();
    if (v.t) store_put(st, k, v); else store_remove(st, k);
    st->dirty = 1;
    for (field *o = fields; o; o = o->next) if (o->st == st && strcmp(o->key, k) == 0) o->version++;
    UNLOCK();
    for (field *o = fields; o; o = o->next) if (o->st == st && strcmp(o->key, k) == 0) pump_field(env, o);
    free(k);
}

JNIEXPORT jboolean JNICALL STORAGE(contains_1String)(JNIEnv *env, jobject self, jlong h, jstring key) {
    store *st = store_of(env, h);
    char *k = jstr(env, key);
    LOCK();
    jboolean r = st && store_find(st, k) != NULL;
    UNLOCK();
    free(k);
    return r;
}

JNIEXPORT jboolean JNICALL STORAGE(getBoolean_1StringBoolean)(JNIEnv *env, jobject self, jlong h, jstring key, jboolean d) { return storage_get(env, h, key, (val) {.t = 'Z', .i = d != 0}).i != 0; }
JNIEXPORT jint JNICALL STORAGE(getInt_1StringInt)(JNIEnv *env, jobject self, jlong h, jstring key, jint d) { return storage_get(env, h, key, (val) {.t = 'I', .i = d}).i; }
JNIEXPORT jlong JNICALL STORAGE(getLong_1StringLong)(JNIEnv *env, jobject self, jlong h, jstring key, jlong d) { return storage_get(env, h, key, (val) {.t = 'J', .l = d}).l; }
JNIEXPORT jfloat JNICALL STORAGE(getFloat_1StringFloat)(JNIEnv *env, jobject self, jlong h, jstring key, jfloat d) { return storage_get(env, h, key, (val) {.t = 'F', .f = d}).f; }

JNIEXPORT jstring JNICALL STORAGE(getString_1StringString)(JNIEnv *env, jobject self, jlong h, jstring key, jstring d) {
    val v = storage_get(env, h, key, (val) {.t = 'S', .s = jstr(env, d)});
    jstring r = (*env)->NewStringUTF(env, v.s ? v.s : "");
    val_free(&v);
    return r;
}

JNIEXPORT jobjectArray JNICALL STORAGE(getStringSet_1StringSet)(JNIEnv *env, jobject self, jlong h, jstring key, jobjectArray d) {
    val v = storage_get(env, h, key, val_set_from(env, d));
    jobjectArray r = set_to_array(env, &v);
    val_free(&v);
    return r;
}

JNIEXPORT void JNICALL STORAGE(put_1StringBoolean)(JNIEnv *env, jobject self, jlong h, jstring key, jboolean x) { storage_put(env, h, key, (val) {.t = 'Z', .i = x != 0}); }
JNIEXPORT void JNICALL STORAGE(put_1StringInt)(JNIEnv *env, jobject self, jlong h, jstring key, jint x) { storage_put(env, h, key, (val) {.t = 'I', .i = x}); }
JNIEXPORT void JNICALL STORAGE(put_1StringLong)(JNIEnv *env, jobject self, jlong h, jstring key, jlong x) { storage_put(env, h, key, (val) {.t = 'J', .l = x}); }
JNIEXPORT void JNICALL STORAGE(put_1StringFloat)(JNIEnv *env, jobject self, jlong h, jstring key, jfloat x) { storage_put(env, h, key, (val) {.t = 'F', .f = x}); }
JNIEXPORT void JNICALL STORAGE(put_1StringString)(JNIEnv *env, jobject self, jlong h, jstring key, jstring x) { storage_put(env, h, key, (val) {.t = 'S', .s = jstr(env, x)}); }
JNIEXPORT void JNICALL STORAGE(put_1StringSet)(JNIEnv *env, jobject self, jlong h, jstring key, jobjectArray x) { storage_put(env, h, key, val_set_from(env, x)); }
JNIEXPORT void JNICALL STORAGE(remove_1String)(JNIEnv *env, jobject self, jlong h, jstring key) { storage_put(env, h, key, (val) {0}); }

JNIEXPORT jobjectArray JNICALL STORAGE(keys)(JNIEnv *env, jobject self, jlong h) {
    store *st = store_of(env, h);
    val v = {.t = 'A'};
    LOCK();
    for (int k = 0; st && k < st->n; k++) set_add(&v, st->e[k].key);
    UNLOCK();
    jobjectArray r = set_to_array(env, &v);
    val_free(&v);
    return r;
}

JNIEXPORT jlong JNICALL STORAGE(save)(JNIEnv *env, jobject self, jlong h, jobject invoker) {
    store *st = store_of(env, h);
    if (!st) return 0;
    LOCK();
    int ok = store_save(st);
    UNLOCK();
    if (!ok) { resume_failure_msg(env, invoker, files_dir ? "the store could not be written" : "no context registered"); return 0; }
    return done_unit(env, invoker);
}

JNIEXPORT jlong JNICALL STORAGE(load)(JNIEnv *env, jobject self, jlong h, jobject invoker) {
    store *st = store_of(env, h);
    if (!st) return 0;
    LOCK();
    store_load(st);
    for (field *fd = fields; fd; fd = fd->next) if (fd->st == st) fd->version++;
    UNLOCK();
    for (field *fd = fields; fd; fd = fd->next) if (fd->st == st) pump_field(env, fd);
    return done_unit(env, invoker);
}

JNIEXPORT jobject JNICALL Java_valbevel_storage_PreferenceStorge_00024Companion__00024get_1onBlocked(JNIEnv *env, jobject self, jbyte marker) {
    return box(env, handle_new(K_BLOCKED, NULL));
}

/* ------------------------------------------------------------------ Knee flows */

static val flow_value(JNIEnv *env, jobject knee) { return field_get(env, knee); }

static int flow_is_blocked(JNIEnv *env, jobject knee) {
    jlong h = unbox(env, knee);
    LOCK();
    handle *hd = handle_get(h);
    int b = hd && hd->kind == K_BLOCKED;
    UNLOCK();
    return b;
}

/* Replay caches: a state flow replays its value, the blocked flow nothing. */
#define REPLAY_PRIM(JT, ARR, NEWF, SETF, GETV)                                                          \
    static ARR replay_##JT(JNIEnv *env, jobject knee) {                                                \
        if (flow_is_blocked(env, knee)) return (*env)->NEWF(env, 0);                                   \
        val v = flow_value(env, knee);                                                                 \
        JT x = GETV;                                                                                   \
        val_free(&v);                                                                                  \
        ARR a = (*env)->NEWF(env, 1);                                                                  \
        (*env)->SETF(env, a, 0, 1, &x);                                                                \
        return a;                                                                                      \
    }
REPLAY_PRIM(jboolean, jbooleanArray, NewBooleanArray, SetBooleanArrayRegion, (jboolean) (v.i != 0))
REPLAY_PRIM(jint, jintArray, NewIntArray, SetIntArrayRegion, (jint) v.i)
REPLAY_PRIM(jlong, jlongArray, NewLongArray, SetLongArrayRegion, (jlong) v.l)
REPLAY_PRIM(jfloat, jfloatArray, NewFloatArray, SetFloatArrayRegion, (jfloat) v.f)

static jobjectArray replay_string(JNIEnv *env, jobject knee) {
    jclass sc = (*env)->FindClass(env, "java/lang/String");
    if (flow_is_blocked(env, knee)) return (*env)->NewObjectArray(env, 0, sc, NULL);
    val v = flow_value(env, knee);
    jobjectArray a = (*env)->NewObjectArray(env, 1, sc, (*env)->NewStringUTF(env, v.s ? v.s : ""));
    val_free(&v);
    return a;
}

static jobjectArray replay_set(JNIEnv *env, jobject knee) {
    jclass ac = (*env)->FindClass(env, "[Ljava/lang/String;");
    if (flow_is_blocked(env, knee)) return (*env)->NewObjectArray(env, 0, ac, NULL);
    val v = flow_value(env, knee);
    jobjectArray a = (*env)->NewObjectArray(env, 1, ac, set_to_array(env, &v));
    val_free(&v);
    return a;
}

#define COLLECT(CLS) \
    JNIEXPORT jlong JNICALL Java_callemex_coroutine_flow_##CLS##__00024collect_1FlowCollector(JNIEnv *env, jobject self, jobject knee, jobject invoker, jobject collector) { return collect(env, knee, invoker, collector); }
#define REPLAY(CLS, RT, FN) \
    JNIEXPORT RT JNICALL Java_callemex_coroutine_flow_##CLS##__00024get_1replayCache(JNIEnv *env, jobject self, jobject knee) { return FN(env, knee); }
#define VALUE(CLS, RT, GETV) \
    JNIEXPORT RT JNICALL Java_callemex_coroutine_flow_##CLS##__00024get_1value(JNIEnv *env, jobject self, jobject knee) { val v = flow_value(env, knee); RT r = GETV; val_free(&v); return r; }

COLLECT(KneeFlow_00024BooleanFlow)
COLLECT(KneeFlow_00024FloatFlow)
COLLECT(KneeFlow_00024LongFlow)
COLLECT(KneeFlow_00024StringFlow)
COLLECT(KneeFlow_00024SetStringFlow)

COLLECT(KneeSharedFlow_00024BooleanSharedFlow)
COLLECT(KneeSharedFlow_00024FloatSharedFlow)
COLLECT(KneeSharedFlow_00024LongSharedFlow)
COLLECT(KneeSharedFlow_00024StringSharedFlow)
COLLECT(KneeSharedFlow_00024SetStringSharedFlow)
REPLAY(KneeSharedFlow_00024BooleanSharedFlow, jbooleanArray, replay_jboolean)
REPLAY(KneeSharedFlow_00024FloatSharedFlow, jfloatArray, replay_jfloat)
REPLAY(KneeSharedFlow_00024LongSharedFlow, jlongArray, replay_jlong)
REPLAY(KneeSharedFlow_00024StringSharedFlow, jobjectArray, replay_string)
REPLAY(KneeSharedFlow_00024SetStringSharedFlow, jobjectArray, replay_set)

COLLECT(KneeStateFlow_00024BooleanStateFlow)
COLLECT(KneeStateFlow_00024IntStateFlow)
COLLECT(KneeStateFlow_00024FloatStateFlow)
COLLECT(KneeStateFlow_00024LongStateFlow)
COLLECT(KneeStateFlow_00024StringStateFlow)
COLLECT(KneeStateFlow_00024SetStringStateFlow)
REPLAY(KneeStateFlow_00024BooleanStateFlow, jbooleanArray, replay_jboolean)
REPLAY(KneeStateFlow_00024IntStateFlow, jintArray, replay_jint)
REPLAY(KneeStateFlow_00024FloatStateFlow, jfloatArray, replay_jfloat)
REPLAY(KneeStateFlow_00024LongStateFlow, jlongArray, replay_jlong)
REPLAY(KneeStateFlow_00024StringStateFlow, jobjectArray, replay_string)
REPLAY(KneeStateFlow_00024SetStringStateFlow, jobjectArray, replay_set)
VALUE(KneeStateFlow_00024BooleanStateFlow, jboolean, (jboolean) (v.i != 0))
VALUE(KneeStateFlow_00024IntStateFlow, jint, (jint) v.i)
VALUE(KneeStateFlow_00024FloatStateFlow, jfloat, (jfloat) v.f)
VALUE(KneeStateFlow_00024LongStateFlow, jlong, (jlong) v.l)
VALUE(KneeStateFlow_00024StringStateFlow, jstring, (*env)->NewStringUTF(env, v.s ? v.s : ""))
VALUE(KneeStateFlow_00024SetStringStateFlow, jobjectArray, set_to_array(env, &v))

/* Collectors that live on the native side: this stand-in hands none out, so none can be emitted to. */
#define EMIT(CLS, JT) \
    JNIEXPORT jlong JNICALL Java_callemex_coroutine_flow_KneeFlowCollector_00024##CLS##__00024emit_1T(JNIEnv *env, jobject self, jobject knee, jobject invoker, JT value) { \
        resume_failure_msg(env, invoker, "no native collector behind this handle");                                                                     \
        return 0;                                                                                                                                        \
    }
EMIT(BooleanFlowCollector, jboolean)
EMIT(IntStateFlowCollector, jint)
EMIT(LongFlowCollector, jlong)
EMIT(FloatFlowCollector, jfloat)
EMIT(StringFlowCollector, jstring)
EMIT(SetStringFlowCollector, jobjectArray)
