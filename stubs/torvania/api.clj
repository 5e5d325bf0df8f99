;; Stand-in for the torvania database library, written for this console: not the library itself.
;; The real library and its storage service (a server with a transactor) cannot be had here. This
;; covers only what the console calls, and does the work on the data it is given:
;; - storages torvania:mem://NAME (in this process) and torvania:dev://HOST:PORT/NAME, whose
;;   databases are edn files NAME.edn (a vector of transactions' tx-data) in the folder named by the
;;   system property torvania.dev.dir; HOST:PORT is only a name and is never contacted;
;; - transact (maps and :db/add / :db/retract lists, string tempids, refs by eid, ident, tempid or
;;   lookup ref, schema installed by transacting attribute maps; the tempid "torvania.tx" names the
;;   transaction, whose :db/txInstant may be given);
;; - db values (current, as-of, since, history), entities, datoms by index, index-range, the log;
;; - q: :find with variables and aggregates, :with, :in ($ sources, scalars, tuples, collections,
;;   relations), :where data patterns and predicate clauses. Rules are not supported.
;; Errors are ex-info whose data is a :jalviza.anomalies/anomaly.
(ns torvania.api
  (:require [clojure.edn :as edn]
            [clojure.java.io :as io]
            [clojure.string :as str])
  (:import (java.io File)
           (java.util Date)
           (torvania.query EntityMap)))

(defn version [] "0.9.6045")

(defrecord Datom [e a v tx added])

(defn- fail [category message]
  (throw (ex-info message {:jalviza.anomalies/category (keyword "jalviza.anomalies" (name category))
                           :jalviza.anomalies/message message})))

;; ids: transactions live in partition 3, new entities in partition 4; one counter gives both.
(def ^:private tx-part (bit-shift-left 3 42))
(def ^:private user-part (bit-shift-left 4 42))

(defn tx->t [tx] (bit-and (long tx) (dec (bit-shift-left 1 42))))
(defn t->tx [t] (+ tx-part (tx->t t)))

;; the system entities every database starts with
(def ^:private bootstrap
  (let [attrs [[10 :db/ident :db.type/keyword {:db/unique :db.unique/identity}]
               [11 :db/valueType :db.type/ref {}]
               [12 :db/cardinality :db.type/ref {}]
               [13 :db/unique :db.type/ref {}]
               [14 :db/isComponent :db.type/boolean {}]
               [15 :db/index :db.type/boolean {}]
               [16 :db/noHistory :db.type/boolean {}]
               [17 :db/doc :db.type/string {}]
               [18 :db/txInstant :db.type/instant {:db/index true}]]
        enums [[0 :db.part/db] [3 :db.part/tx] [4 :db.part/user]
               [20 :db.type/ref] [21 :db.type/keyword] [22 :db.type/long] [23 :db.type/string]
               [24 :db.type/boolean] [25 :db.type/instant] [26 :db.type/double] [27 :db.type/float]
               [28 :db.type/bigint] [29 :db.type/bigdec] [30 :db.type/uuid] [31 :db.type/uri]
               [32 :db.type/bytes] [35 :db.cardinality/one] [36 :db.cardinality/many]
               [37 :db.unique/value] [38 :db.unique/identity]]
        id (into {} (map (fn [[e k]] [k e]) (concat enums attrs)))
        tx (t->tx 0)]
    (vec (concat
          (for [[e k] (concat enums attrs)] (->Datom e (id :db/ident) k tx true))
          (mapcat (fn [[e _ type opts]]
                    (concat [(->Datom e (id :db/valueType) (id type) tx true)
                             (->Datom e (id :db/cardinality) (id :db.cardinality/one) tx true)]
                            (for [[k v] opts] (->Datom e (id k) (if (keyword? v) (id v) v) tx true))))
                  attrs)))))

(def ^:private empty-state {:datoms bootstrap :txs [] :next 1000 :basis-t 0})

;; db values

(defn- current
  "The datoms asserted and not retracted, the latest assertion of each [e a v]."
  [datoms]
  (->> datoms
       (reduce (fn [m d] (if (:added d) (assoc! m [(:e d) (:a d) (:v d)] d) (dissoc! m [(:e d) (:a d) (:v d)])))
               (transient {}))
       persistent!
       vals
       (sort-by :tx)))

(defn- schema-of [datoms]
  (let [by-e (group-by :e datoms)
        ident (into {} (for [d datoms :when (= 10 (:a d))] [(:e d) (:v d)]))
        attr (fn [e a] (some #(when (= a (:a %)) (:v %)) (by-e e)))]
    {:ident ident
     :entid (into {} (map (fn [[e k]] [k e]) ident))
     :attrs (into {} (for [[e ds] by-e
                           :when (some #(= 11 (:a %)) ds)]
                       [e {:id e
                           :ident (ident e)
                           :value-type (ident (attr e 11))
                           :cardinality (ident (attr e 12))
                           :unique (ident (attr e 13))
                           :is-component (boolean (attr e 14))
                           :index (boolean (attr e 15))
                           :no-history (boolean (attr e 16))
                           :doc (attr e 17)}]))}))

(defn- view [state as-of since history]
  (let [upto (filter #(or (nil? as-of) (<= (tx->t (:tx %)) as-of)) (:datoms state))
        now (current upto)
        schema (schema-of now)
        no-history? #(get-in schema [:attrs (:a %) :no-history])
        shown (cond->> (if history (concat (remove no-history? upto) (filter no-history? now)) now)
                since (filter #(> (tx->t (:tx %)) since)))]
    (assoc schema
           :datoms (vec shown)
           :by-e (group-by :e shown)
           :by-a (group-by :a shown))))

(defrecord Db [state as-of since history cache])

(defmethod print-method Db [db ^java.io.Writer w]
  (.write w (str "#torvania/db " (pr-str {:basis-t (:basis-t (:state db)) :as-of (:as-of db) :since (:since db)
                                          :history (:history db)}))))

(defn- make-db [state as-of since history]
  (->Db state as-of since history (delay (view state as-of since history))))

(defn- cached-view [db] @(:cache db))

(defn- time->t
  "A t, a transaction id or a date, as the t of the latest transaction at or before it."
  [state x]
  (if (instance? Date x)
    (or (:t (last (take-while #(not (.after ^Date (:inst %) x)) (:txs state)))) 0)
    (tx->t x)))

(defn basis-t [db] (:basis-t (:state db)))
(defn as-of [db t] (make-db (:state db) (time->t (:state db) t) (:since db) (:history db)))
(defn since [db t] (make-db (:state db) (:as-of db) (time->t (:state db) t) (:history db)))
(defn history [db] (make-db (:state db) (:as-of db) (:since db) true))

(defn- lookup-ref [db [a v]]
  (let [aid (get-in (cached-view db) [:entid a])]
    (:e (first (filter #(and (= aid (:a %)) (= v (:v %))) (get-in (cached-view db) [:by-a aid]))))))

(defn entid [db x]
  (cond (integer? x) (long x)
        (keyword? x) (get-in (cached-view db) [:entid x])
        (and (sequential? x) (= 2 (count x))) (lookup-ref db x)))

(defn ident [db x]
  (if (keyword? x) x (get-in (cached-view db) [:ident x])))

(defn- attr [db a]
  (get-in (cached-view db) [:attrs (entid db a)]))

(defn- ref-attr? [db a] (= :db.type/ref (:value-type (attr db a))))

;; entities

(defn entity [db x]
  (when-let [e (entid db x)] (EntityMap. db e)))

(defn entity-db [^EntityMap ent] (.db ent))

(defn- ref-value [db at v]
  (if (= :db.type/ref (:value-type at)) (EntityMap. db v) v))

(defn entity-get [db e k]
  (when (keyword? k)
    (if (= k :db/id)
      e
      (let [reverse? (str/starts-with? (name k) "_")
            at (attr db (if reverse? (keyword (namespace k) (subs (name k) 1)) k))]
        (when at
          (if reverse?
            (not-empty (set (for [d (get-in (cached-view db) [:by-a (:id at)]) :when (= e (:v d))] (EntityMap. db (:e d)))))
            (let [vs (for [d (get-in (cached-view db) [:by-e e]) :when (= (:id at) (:a d))] (ref-value db at (:v d)))]
              (if (= :db.cardinality/many (:cardinality at))
                (not-empty (set vs))
                (first vs)))))))))

(defn entity-seq [db e]
  (seq (for [k (sort (distinct (keep #(ident db (:a %)) (get-in (cached-view db) [:by-e e]))))]
         (clojure.lang.MapEntry. k (entity-get db e k)))))

;; datoms and indexes

(defn- type-rank [x]
  (cond (nil? x) 0 (number? x) 1 (instance? Date x) 2 :else 3))

(defn- cmp [x y]
  (let [r (compare (type-rank x) (type-rank y))]
    (cond (not (zero? r)) r
          (and (= 3 (type-rank x)) (not= (class x) (class y))) (compare (.getName (class x)) (.getName (class y)))
          (instance? Comparable x) (compare x y)
          :else (compare (str x) (str y)))))

(def ^:private index-order {:eavt [:e :a :v :tx] :aevt [:a :e :v :tx] :avet [:a :v :e :tx] :vaet [:v :a :e :tx]})

(defn- index-datoms
  "The datoms of an index that match pred, in the index's order."
  [db index pred]
  (let [ks (or (index-order index) (fail :incorrect (str "Unknown index: " index)))
        at #(get-in (cached-view db) [:attrs (:a %)])
        ds (case index
             :avet (filter #(let [a (at %)] (or (:index a) (:unique a))) (:datoms (cached-view db)))
             :vaet (filter #(= :db.type/ref (:value-type (at %))) (:datoms (cached-view db)))
             (:datoms (cached-view db)))]
    (sort (fn [x y] (or (first (remove zero? (map #(cmp (% x) (% y)) ks))) 0)) (filter pred ds))))

(defn- component-value [db ref? k c]
  (if (or (#{:e :a :tx} k) (and (= k :v) ref?)) (entid db c) c))

(defn datoms [db index & components]
  (let [ks (index-order index)
        ref? (or (= index :vaet) (ref-attr? db (get (zipmap ks components) :a)))
        cs (map #(component-value db ref? %1 %2) ks components)]
    (index-datoms db index (fn [d] (every? true? (map #(= %2 (%1 d)) ks cs))))))

(defn index-range [db attrid start end]
  (let [at (or (attr db attrid) (fail :not-found (str "Unknown attribute: " attrid)))
        [start end] (map #(if (= :db.type/ref (:value-type at)) (entid db %) %) [start end])]
    (when-not (or (:index at) (:unique at))
      (fail :incorrect (str "Attribute " (:ident at) " is not indexed")))
    (index-datoms db :avet #(and (= (:id at) (:a %))
                                 (or (nil? start) (>= (cmp (:v %) start) 0))
                                 (or (nil? end) (neg? (cmp (:v %) end)))))))

;; transactions

(defn- resolve-e [db tempids x]
  (cond (string? x) (or (tempids x) (fail :incorrect (str "Unresolved tempid: " x)))
        :else (or (entid db x) (fail :not-found (str "Unable to resolve entity: " (pr-str x))))))

(defn- expand
  "tx-data as [op e a v] with e a tempid string or an entity reference."
  [db tx-data]
  (let [n (atom 0)
        tempid #(str "torvania.auto." (swap! n inc))]
    (letfn [(many? [k] (= :db.cardinality/many (:cardinality (attr db k))))
            (value [k v] (if (and (map? v) (ref-attr? db k)) (let [id (or (:db/id v) (tempid))] [id (entity-ops (assoc v :db/id id))]) [v nil]))
            (entity-ops [m]
              (let [e (or (:db/id m) (tempid))]
                (mapcat (fn [[k v]]
                          (let [reverse? (str/starts-with? (name k) "_")
                                fk (if reverse? (keyword (namespace k) (subs (name k) 1)) k)
                                vs (if (and (many? fk) (coll? v) (not (map? v))
                                            (not (and (ref-attr? db fk) (vector? v) (keyword? (first v)) (= 2 (count v)))))
                                     v [v])]
                            (mapcat (fn [v] (let [[v ops] (value fk v)]
                                              (cons (if reverse? [:db/add v fk e] [:db/add e fk v]) ops)))
                                    vs)))
                        (dissoc m :db/id))))]
      (mapcat (fn [x] (cond (map? x) (entity-ops x)
                            (and (sequential? x) (#{:db/add :db/retract} (first x)) (= 4 (count x))) [(vec x)]
                            :else (fail :incorrect (str "Not a transaction statement: " (pr-str x)))))
              tx-data))))

(defn- transact-state [state tx-data]
  (let [db (make-db state nil nil false)
        ops (expand db tx-data)
        counter (atom (:next state))
        t (swap! counter inc)
        tx (t->tx t)
        tempids (reduce (fn [m [_ e a v]]
                          (reduce (fn [m x] (if (and (string? x) (not (m x))) (assoc m x (+ user-part (swap! counter inc))) m))
                                  m (if (ref-attr? db a) [e v] [e])))
                        {"torvania.tx" tx} ops)
        inst-op? (fn [[_ e a]] (and (= e "torvania.tx") (= a :db/txInstant)))
        inst (or (some #(when (inst-op? %) (nth % 3)) ops) (Date.))
        now (:datoms (cached-view db))
        step (fn [[live out] [op e a v]]
               (let [at (or (attr db a) (fail :incorrect (str "Unknown attribute: " (pr-str a))))
                     e (resolve-e db tempids e)
                     v (cond (= :db.type/ref (:value-type at)) (resolve-e db tempids v)
                             (instance? Integer v) (long v)
                             :else v)
                     a (:id at)
                     same (filter #(and (= e (:e %)) (= a (:a %))) live)]
                 (if (= op :db/retract)
                   (if (some #(= v (:v %)) same)
                     [(remove #(and (= e (:e %)) (= a (:a %)) (= v (:v %))) live) (conj out (->Datom e a v tx false))]
                     [live out])
                   (cond (some #(= v (:v %)) same) [live out]
                         (= :db.cardinality/one (:cardinality at))
                         [(conj (remove #(and (= e (:e %)) (= a (:a %))) live) (->Datom e a v tx true))
                          (into out (concat (map #(->Datom e a (:v %) tx false) same) [(->Datom e a v tx true)]))]
                         :else [(conj live (->Datom e a v tx true)) (conj out (->Datom e a v tx true))]))))
        [_ out] (reduce step [now []] (cons [:db/add "torvania.tx" :db/txInstant inst] (remove inst-op? ops)))]
    {:state (-> state
                (update :datoms into out)
                (update :txs conj {:t t :tx tx :inst inst})
                (assoc :next @counter :basis-t t))
     :tx-data out
     :tempids (into {} (remove #(str/starts-with? (key %) "torvania.") tempids))}))

;; storages and connections

(defrecord Connection [uri state file])

(defonce ^:private mem-dbs (atom {}))
(defonce ^:private dev-conns (atom {}))

(defn- parse-uri [uri]
  (or (when-let [[_ n] (re-matches #"torvania:mem://([^/?]*)" uri)] {:storage :mem :name n})
      (when-let [[_ n] (re-matches #"torvania:dev://[^/]+/([^/?]*)" uri)] {:storage :dev :name n})
      (fail :incorrect (str "Not a torvania database URI: " uri))))

(defn- dev-dir [] (io/file (or (System/getProperty "torvania.dev.dir") ".")))

(defn- dev-file [n] (io/file (dev-dir) (str n ".edn")))

(defn get-database-names [uri]
  (case (:storage (parse-uri uri))
    :mem (sort (keys @mem-dbs))
    :dev (sort (for [^File f (.listFiles (dev-dir)) :let [n (.getName f)] :when (str/ends-with? n ".edn")]
                 (subs n 0 (- (count n) 4))))))

(defn create-database [uri]
  (let [{:keys [storage name]} (parse-uri uri)]
    (case storage
      :mem (let [before @mem-dbs]
             (not= before (swap! mem-dbs #(if (% name) % (assoc % name (->Connection uri (atom empty-state) nil))))))
      :dev (let [f (dev-file name)]
             (if (.exists f) false (do (spit f "[]\n") true))))))

(defn connect [uri]
  (let [{:keys [storage name]} (parse-uri uri)]
    (case storage
      :mem (or (@mem-dbs name) (fail :not-found (str "Could not find " name " in catalog")))
      :dev (let [f (dev-file name)]
             (when-not (.exists f) (fail :not-found (str "Could not find " name " in catalog")))
             (or (@dev-conns (.getCanonicalPath f))
                 (let [txs (edn/read-string (slurp f))
                       state (reduce #(:state (transact-state %1 %2)) empty-state txs)]
                   ((swap! dev-conns #(if (% (.getCanonicalPath f)) % (assoc % (.getCanonicalPath f) (->Connection uri (atom state) f))))
                    (.getCanonicalPath f))))))))

(defn db [conn] (make-db @(:state conn) nil nil false))

(defn transact
  "Applies tx-data; returns a derefable of {:db-before :db-after :tx-data :tempids}."
  [conn tx-data]
  (locking conn
    (let [before @(:state conn)
          {:keys [state tempids] :as result} (transact-state before tx-data)
          inst (:inst (peek (:txs state)))]
      (when-let [^File f (:file conn)]
        (spit f (pr-str (conj (edn/read-string (slurp f))
                              (vec (cons {:db/id "torvania.tx" :db/txInstant inst}
                                         (remove #(and (map? %) (= "torvania.tx" (:db/id %))) tx-data)))))))
      (reset! (:state conn) state)
      (doto (promise)
        (deliver {:db-before (make-db before nil nil false)
                  :db-after (make-db state nil nil false)
                  :tx-data (:tx-data result)
                  :tempids tempids})))))

;; the log

(defn log [conn] {:state @(:state conn)})

(defn tx-range [log start end]
  (let [state (:state log)
        in? (fn [tx bound op]
              (if (instance? Date bound) (op (compare (:inst tx) bound)) (op (compare (:t tx) (tx->t bound)))))]
    (for [tx (:txs state)
          :when (and (or (nil? start) (in? tx start #(>= % 0)))
                     (or (nil? end) (in? tx end neg?)))]
      {:t (:t tx) :data (filterv #(= (:tx tx) (:tx %)) (:datoms state))})))

;; queries

(defn- parse-query [query]
  (let [query (if (string? query) (edn/read-string query) query)]
    (cond (map? query) query
          (sequential? query) (loop [[x & xs] query k nil m {}]
                                (cond (nil? x) (if (seq xs) (recur xs k (update m k (fnil conj []) x)) m)
                                      (keyword? x) (recur xs x (assoc m x []))
                                      k (recur xs k (update m k conj x))
                                      :else (fail :incorrect (str "Query must start with a keyword: " (pr-str query)))))
          :else (fail :incorrect (str "Not a query: " (pr-str query))))))

(defn- qvar? [x] (and (symbol? x) (str/starts-with? (name x) "?")))
(defn- src? [x] (and (symbol? x) (str/starts-with? (name x) "$")))

(defn- rules! []
  (fail :unsupported "Rules are not supported by the torvania stand-in"))

(defn- bind-input
  "The binding maps that one :in binding form makes of its input."
  [form input]
  (cond (= '% form) (rules!)
        (= '_ form) [{}]
        (qvar? form) [{form input}]
        (and (vector? form) (= 1 (count form)) (vector? (first form)))
        (mapcat #(bind-input (first form) %) input)
        (and (vector? form) (= 2 (count form)) (= '... (second form)))
        (mapcat #(bind-input (first form) %) input)
        (vector? form)
        (reduce (fn [ctxs [f x]] (for [c ctxs b (bind-input f x)] (merge c b))) [{}] (map vector form input))
        :else (fail :incorrect (str "Unknown binding form: " (pr-str form)))))

(defn- resolve-pattern
  "The pattern with idents resolved: an attribute, an entity, and a value of a ref attribute."
  [db bound]
  (if-not (instance? Db db)
    bound
    (let [a (get bound 1)
          a (if (keyword? a) (or (entid db a) (fail :not-found (str "Unknown attribute: " a))) a)
          ref? (and (number? a) (ref-attr? db a))]
      (vec (map-indexed (fn [i x] (cond (= i 1) a
                                         (and (or (keyword? x) (vector? x)) (or (= i 0) (and (= i 2) ref?))) (entid db x)
                                         :else x))
                        bound)))))

(defn- match-pattern [sources ctxs clause]
  (let [[src pattern] (if (src? (first clause)) [(first clause) (rest clause)] ['$ clause])
        source (if (contains? sources src) (sources src) (fail :incorrect (str "Unknown data source: " src)))
        tuples (fn [[e a]]
                 (if (instance? Db source)
                   (map (juxt :e :a :v :tx :added)
                        (cond (number? e) (get-in (cached-view source) [:by-e e])
                              (number? a) (get-in (cached-view source) [:by-a a])
                              :else (:datoms (cached-view source))))
                   source))]
    (for [ctx ctxs
          :let [bound (resolve-pattern source (mapv #(if (and (qvar? %) (contains? ctx %)) (ctx %) %) pattern))]
          tuple (tuples bound)
          :let [m (reduce (fn [m [x v]]
                            (cond (nil? m) nil
                                  (= '_ x) m
                                  (qvar? x) (cond (not (contains? m x)) (assoc m x v)
                                                 (= (m x) v) m)
                                  (= x v) m))
                          ctx (map vector bound tuple))]
          :when m]
      m)))

(def ^:private comparisons {'< neg? '> pos? '<= (complement pos?) '>= (complement neg?)})

(defn- resolve-fn [sym]
  (or (when-let [t (comparisons sym)] (fn [& xs] (every? #(t (apply cmp %)) (partition 2 1 xs))))
      (when (symbol? sym) (or (ns-resolve 'clojure.core sym) (resolve sym)))
      (fail :incorrect (str "Unknown function: " (pr-str sym)))))

(defn- run-clause [sources ctxs clause]
  (cond (and (vector? clause) (seq? (first clause)))
        (let [[f & args] (first clause)
              f (resolve-fn f)]
          (when (next clause) (fail :unsupported "Function bindings are not supported by the torvania stand-in"))
          (filter (fn [ctx] (apply f (map #(if (qvar? %) (if (contains? ctx %) (ctx %) (fail :incorrect (str "Unbound variable " % " in " (pr-str clause)))) %) args)))
                  ctxs))
        (vector? clause) (match-pattern sources ctxs clause)
        (seq? clause) (rules!)
        :else (fail :incorrect (str "Not a clause: " (pr-str clause)))))

(defn- median [xs]
  (let [s (vec (sort cmp xs)) n (count s)]
    (if (odd? n) (s (quot n 2)) (/ (+ (s (dec (quot n 2))) (s (quot n 2))) 2.0))))

(defn- variance [xs]
  (let [n (count xs) mean (/ (reduce + xs) n)]
    (/ (reduce + (map #(let [d (- % mean)] (* d d)) xs)) n)))

(defn- aggregate [[f & args] vals]
  (let [n (when (= 2 (count args)) (first args))]
    (case f
      min (if n (vec (take n (sort cmp vals))) (first (sort cmp vals)))
      max (if n (vec (take n (sort #(cmp %2 %1) vals))) (first (sort #(cmp %2 %1) vals)))
      count (count vals)
      count-distinct (count (distinct vals))
      sum (reduce + vals)
      avg (double (/ (reduce + vals) (count vals)))
      median (median vals)
      variance (double (variance vals))
      stddev (Math/sqrt (double (variance vals)))
      distinct (set vals)
      rand (vec (repeatedly n #(rand-nth (vec vals))))
      sample (vec (take n (shuffle (distinct vals))))
      (fail :incorrect (str "Unknown aggregate: " f)))))

(defn q [query & inputs]
  (let [{:keys [find with in where]} (parse-query query)
        in (or in ['$])]
    (when (empty? find) (fail :incorrect "Query has no :find"))
    (when (not= (count in) (count inputs))
      (fail :incorrect (str "Query expects " (count in) " inputs and got " (count inputs))))
    (let [sources (into {} (filter (comp src? first) (map vector in inputs)))
          ctxs (reduce (fn [ctxs [form input]]
                         (if (src? form) ctxs (for [c ctxs b (bind-input form input)] (merge c b))))
                       [{}] (map vector in inputs))
          ctxs (reduce #(run-clause sources %1 %2) ctxs where)
          agg? seq?
          find-var #(if (agg? %) (last %) %)
          used (concat (map find-var find) with)]
      (doseq [v used :when (not (qvar? v))] (fail :incorrect (str "Not a variable: " (pr-str v))))
      (doseq [c (take 1 ctxs) v used :when (not (contains? c v))]
        (fail :incorrect (str "Query is referencing unbound variable " v)))
      (if (not-any? agg? find)
        (set (map (fn [c] (mapv c find)) ctxs))
        (let [rows (distinct (map #(select-keys % used) ctxs))
              keys (remove agg? find)]
          (set (for [[_ group] (group-by #(mapv % keys) rows)]
                 (mapv #(if (agg? %) (aggregate % (map (fn [r] (r (last %))) group)) ((first group) %)) find))))))))
